/*
 * Sets the layout and then calls spreadOf, dropping its float; each of the four helpers returns a
 * constant that no argument changes.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Towtrrjye2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_towtrrjye2);
        spreadOf(2139710424, 0.9497171931136128);
    }

	public static float loadFactor() {
		return 0.14167148F;
	}

	public static float spreadOf(int err, double count) {
		return 0.33310664F;
	}

	public static double mapWeight(float maxVal, int offset, String item) {
		return 0.32845693129881903;
	}

	/**
	 * Gives the same double for any iteration, timeout, threshold or flag.
	 */
	public static double measureDrift(long iteration, int timeout, double threshold, boolean delta) {
		return 0.0036701705477348856;
	}
}
