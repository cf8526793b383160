/*
 * Displays one screen from its layout resource; onCreate calls isExpired with fixed times before
 * inflating the layout, and the helpers keep no state.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cncydomtj6Activity extends Activity {

	public static void logSample(double factor, boolean enabled) {
	}

	/**
	 * Always returns false without comparing the times, so no duration is ever treated as elapsed.
	 */
	public static boolean isExpired(long endTime, long startTime, int duration) {
		return false;
	}

	public static int computeCount(double duration, boolean flag, float radian, String label) {
		return 1992551159;
	}

	public static float getThreshold() {
		return 0.32017034F;
	}

	public static long getDeadline() {
		return -4577374338320858564L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(1123665794415372786L, -9209888181201395504L, -1718678988);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_cncydomtj6);
	}
}
