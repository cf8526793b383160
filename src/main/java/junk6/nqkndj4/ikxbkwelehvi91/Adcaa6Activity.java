/*
 * Calls measureGain and ignores the float it returns, then sets the layout; all four static
 * helpers return constants and none reads its parameters.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Adcaa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureGain();
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_adcaa6);
    }

	public static int buildStatusCode(boolean delayed, String message) {
		return -2029234922;
	}

	public static long routeDelay(boolean delayed) {
		return 8953220561872302607L;
	}

	public static float measureGain() {
		return 0.32685238F;
	}

	/**
	 * Answers false for every combination of arguments.
	 */
	public static boolean shouldRetry(String accumulator, long frequency, long phase, double gain) {
		return false;
	}
}
