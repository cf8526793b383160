/*
 * Shows a screen inflated from its layout, and onCreate calls none of the static helpers. zoom,
 * stamp, caption and angle each ignore their arguments and return a single constant.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxcvvvue7Activity extends Activity {
	public static float zoom(int val) {
		return 0.37991357f;
	}

	public static long stamp(long g) {
		return 2528425389508610959L;
	}

	public static String caption(int r1, long r, boolean g) {
		return "erpvarh";
	}

	public static double angle(int g) {
		return 0.9014523116103431;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_sxcvvvue7);
	}
}
