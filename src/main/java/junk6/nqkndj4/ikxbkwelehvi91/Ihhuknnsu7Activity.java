/*
 * Calls scoreBlend with literal values and drops its int before setting the layout; the four
 * static helpers each return a constant that ignores their parameters.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihhuknnsu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreBlend(0.8588131966194263, 7037920807862769383L, 0.7800490552285926);
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_ihhuknnsu7);
    }

	public static double readSpread() {
		return 0.4620694186610832;
	}

	public static long buildMask(int interval, int depth) {
		return 704979743514636602L;
	}

	/**
	 * Neither the blend inputs nor the offset reach the result; any call gives the same int.
	 */
	public static int scoreBlend(double i, long offset, double variance) {
		return 635315530;
	}

	public static float chooseFactor(boolean module, String spectrum, boolean frequency) {
		return 0.28396815F;
	}
}
