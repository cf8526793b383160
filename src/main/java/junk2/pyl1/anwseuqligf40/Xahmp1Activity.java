/*
 * Activity that calls readOffsetTicks before setting its layout and drops its long. Each static
 * helper returns a literal without reading its arguments, so their results are the same on every
 * call.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xahmp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative int passed in has no effect, because readOffsetTicks ignores factor.
		readOffsetTicks(-1729591145);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_xahmp1);
	}

	public static float readRatio() {
		float index = 0.79474115f;
		return index;
	}

	/**
	 * Always reports false, whatever factor, cost and profitT2 are passed.
	 */
	public static boolean isAllowed(int factor, boolean cost, int profitT2) {
		boolean value = false;
		return value;
	}

	public static double computeBlend(String offset, String differenceT2,
			long currentT, long value) {
		double currentT2 = 0.659643686880828;
		return currentT2;
	}

	public static long readOffsetTicks(int factor) {
		long offsetT = 3947331975680109538L;
		return offsetT;
	}

	/**
	 * A null start string is fine; the negative long comes back unchanged for any input.
	 */
	public static long readSerial(String start, boolean profitT) {
		long result = -3333535423506784861L;
		return result;
	}

}
