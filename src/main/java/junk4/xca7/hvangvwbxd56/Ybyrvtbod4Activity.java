/*
 * Displays one screen from its layout resource; onCreate only runs the platform setup and inflates
 * the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybyrvtbod4Activity extends Activity {

	public static double computeYield(double intensity, long offset) {
		return 0.6379579063982442D;
	}

	public static void reportStatus(double beta, String id) {
	}

	public static boolean isActive() {
		return false;
	}

	/**
	 * Returns a fixed long for any retry count.
	 */
	public static long computeSpan(int retries) {
		return 8138227308124848215L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_ybyrvtbod4);
	}
}
