/*
 * Shows a fixed layout; onCreate calls isInRange, then sets the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RangeActivity extends Activity {
    public static float getMinimum() {
		return 0.24747127F;
	}

	/**
	 * Returns true even when min exceeds max, as in the call from onCreate.
	 */
	public static boolean isInRange(double min, double max) {
		return true;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        isInRange(0.9461209961338805, 0.3444440352646825);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_yshfdy4);
    }
}
