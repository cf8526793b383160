/*
 * Activity that calls blendLevel once before inflating its layout, ignoring the float it gives
 * back. The value-returning static helpers take their result from a literal, not from their
 * parameters, and applyDelay has no statements.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvnjfg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The four literal arguments do not influence anything: blendLevel reads none of them and
		// its result is thrown away.
		blendLevel("xywhppbm", 0.5105316f, -1252356207, 0.692865454558089);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_pvnjfg5);
	}

	public static float blendLevel(String label, float value, int size,
			double result) {
		float size2 = 0.75673497f;
		return size2;
	}

	public static float sampleRate(double result) {
		float currentT = 0.6063762f;
		return currentT;
	}

	public static void applyDelay(boolean flag, double ratio, long limit) {
	}

	public static float baseGain() {
		float factor2 = 0.25047815f;
		return factor2;
	}

	/**
	 * Returns the same negative int for every delta, flag and result combination.
	 */
	public static int pickSlot(double delta, boolean flag, float result) {
		int offsetT = -518034959;
		return offsetT;
	}

}
