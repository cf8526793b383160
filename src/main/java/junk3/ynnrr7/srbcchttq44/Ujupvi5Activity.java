/*
 * Activity that passes literal values to a static key formatter and then sets its layout in
 * onCreate. The formatter returns one fixed string whatever it is given.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujupvi5Activity extends Activity {

	public static String formatKey(float ratio, boolean enabled, int count, boolean flag) {
        return "gjitti";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ujupvi5Activity.formatKey(0.13996404f,true,-1143335946,false);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_ujupvi5);
		
	}
}
