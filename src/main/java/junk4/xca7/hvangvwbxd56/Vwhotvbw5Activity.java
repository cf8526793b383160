/*
 * Displays one screen from its layout resource; onCreate calls computeBias with fixed arguments
 * before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwhotvbw5Activity extends Activity {

	public static double getRate() {
		return 0.9916591478284563D;
	}

	/**
	 * Returns one small float constant; none of the four arguments affects it.
	 */
	public static float computeBias(int intensity, boolean enabled, long maxSize, boolean isActive) {
		return 0.002896607F;
	}

	public static String buildTag(double rate, float factor) {
		return "ldnwtrbha";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias(915060958, false, 3691439554616786169L, true);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_vwhotvbw5);
	}
}
