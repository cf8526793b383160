/*
 * Displays one screen from its layout resource; onCreate calls isSatisfied with fixed values
 * before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukyjmfxb0Activity extends Activity {

	public static float computeFactor(long endTime) {
		return 0.17538029F;
	}

	/**
	 * Always returns false; the end time and base time are not compared.
	 */
	public static boolean isSatisfied(long endTime, double factor, long baseTimeMs) {
		return false;
	}

	public static void updateRange(float radian, double exp, double max, int max1) {
	}

	public static int getMaxRetries() {
		return 537526187;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSatisfied(1106059730331096895L, 0.1770818797557815D, -4152434299079297138L);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_ukyjmfxb0);
	}
}
