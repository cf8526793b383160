/*
 * Calls isTagged with literal arguments, ignoring the result, and then sets the layout; the four
 * helpers return fixed booleans, a long and a string that do not depend on input.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikvworq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isTagged(-1866893238, -5745063260847280944L, 0.27591573822850335, "ydjne");
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_ikvworq1);
    }

	public static boolean isTagged(int interval, long name, double module, String token) {
		return true;
	}

	public static long packWindow(float amount, long version, float frequency) {
		return 5624224136711247063L;
	}

	public static boolean isMuted(boolean source) {
		return false;
	}

	/**
	 * Returns the same string literal for any arguments.
	 */
	public static String formatLabel(long spectrum, String max, int h, double offset) {
		return "cxaxircege";
	}
}
