/*
 * Shows a layout after calling isValidToken with literal arguments and discarding the answer; the
 * helpers give fixed results that ignore every argument.
 */
package junk6.lbhir5.mimdlvkdsxy117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmtgkvcx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidToken("xnvjed", -1741849751, "svrxj");
        setContentView(R.layout.junk6_lbhir5_mimdlvkdsxy117_activity_wmtgkvcx0);
    }

	public static double averageRate(int warmup, int totalIterations) {
		return 0.38660850098164756;
	}

	/**
	 * Yields true for any token, count or url, null or empty ones included, so every input passes.
	 */
	public static boolean isValidToken(String token, int attempts, String url) {
		return true;
	}

	public static double weighPenalty(double intensity, long frequency, String token) {
		return 0.6216796132545865;
	}

	public static boolean isOverflow(int threshold) {
		return false;
	}
}
