/*
 * Shows one fixed layout; each static helper returns a constant regardless of its input, and
 * onCreate calls computeLimit before setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {
    public static float computeLimit(int source, String tag, int phase, double ratio) {
		return 0.76560414F;
	}

	public static double scaleValue(double ratio) {
		return 0.6223519698196915;
	}

	/**
	 * Returns false for every threshold and active flag.
	 */
	public static boolean isReady(float threshold, boolean active) {
		return false;
	}

	public static float getRate() {
		return 0.5269781F;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        computeLimit(1877336876, "gqqfmrm", 2116033207, 0.15745577379485154);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_kdfimqyqq5);
    }
}
