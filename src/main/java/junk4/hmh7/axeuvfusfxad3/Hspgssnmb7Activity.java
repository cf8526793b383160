/*
 * Activity that runs a static validity check before setting its layout; the check returns true for
 * any ratio, including NaN. The reset and cache-clearing methods have empty bodies and touch no
 * state.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hspgssnmb7Activity extends Activity {

	public static boolean isValid(double ratio) {
        return true;
    }

    public static String buildKey(double weight, boolean enabled) {
        return "cywn";
    }

    public static void clearCache() {
    }

    public static void resetState() {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hspgssnmb7Activity.isValid(0.6725631181655969);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_hspgssnmb7);
		
	}
}
