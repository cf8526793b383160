/*
 * Displays one screen from its layout resource; onCreate calls computeHash with fixed arguments
 * before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmlrp3Activity extends Activity {

	public static float computeGain(boolean enabled) {
		return 0.9832031F;
	}

	/**
	 * Returns the same negative int for any inputs; since no argument is read, a null label causes
	 * no error.
	 */
	public static int computeHash(double factor, float value, String label, boolean enabled) {
		return -950101292;
	}

	public static double computeDelay(long startTime, long timestamp, boolean enabled, int delay) {
		return 0.15553491862061186D;
	}

	public static float computeLevel(int amount, long duration, String id, String name) {
		return 0.41582566F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.49541732630738555D, 0.73699677F, "cqwallwvf", true);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_cmlrp3);
	}
}
