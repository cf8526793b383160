/*
 * Displays one screen from its layout resource; onCreate calls buildKey with fixed arguments
 * before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sirrep8Activity extends Activity {

	public static void saveRecord(String label) {
	}

	/**
	 * Returns the same string whatever the id, flag, factor or maxSize, so distinct inputs never
	 * yield distinct keys.
	 */
	public static String buildKey(String id, boolean enabled, double factor, long maxSize) {
		return "ufceny";
	}

	public static long computeStamp(double factor, float delta, long endTime, boolean enabled) {
		return 5390768450473144230L;
	}

	public static boolean isPending(boolean enabled) {
		return true;
	}

	public static void flushQueue() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("hqnmyeke", true, 0.5099293631002537D, 2180838376997645694L);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_sirrep8);
	}
}
