/*
 * Activity whose onCreate passes a negative count and a label to a static name formatter and then
 * sets its layout. The formatter returns a fixed string.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qolqaq4Activity extends Activity {

	public static String formatName(int count, String label) {
        return "gmaclwhula";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qolqaq4Activity.formatName(-1631427252,"yunqpfut");
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_qolqaq4);
		
	}
}
