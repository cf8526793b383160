/*
 * Activity that reads a constant ratio from its static helper in onCreate and then sets its
 * layout. The helper takes no input and keeps no state.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egqgdhi1Activity extends Activity {

	public static double readRatio() {
        return 0.9517553287722268;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Egqgdhi1Activity.readRatio();
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_egqgdhi1);
		
	}
}
