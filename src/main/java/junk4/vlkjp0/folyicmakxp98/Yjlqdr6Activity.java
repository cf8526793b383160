/*
 * Displays one screen from its layout resource; unlike the other activities here, onCreate
 * inflates the layout first and calls isEnabled afterwards, and every helper returns a constant
 * independent of its arguments.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjlqdr6Activity extends Activity {

	public static float computeWeight(String label, double delta) {
		return 0.105071664F;
	}

	public static boolean isReady(int count, long intervalMs, long baseTimeMs, long startTime) {
		return false;
	}

	/**
	 * Always returns false for any count and angle.
	 */
	public static boolean isEnabled(int count, float radian) {
		return false;
	}

	public static String buildMessage(long timestamp, String label, String interval) {
		return "nuyp";
	}

	public static String getLabel() {
		return "aitcybf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_yjlqdr6);
		isEnabled(822871513, 0.80825907F);
	}
}
