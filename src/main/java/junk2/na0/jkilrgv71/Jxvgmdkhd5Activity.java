/*
 * Activity that calls clearBuffer, whose body is empty, before setting its layout. The remaining
 * static helpers return literals without reading their arguments, so null Strings are accepted.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxvgmdkhd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call changes no state, so removing it or moving it after setContentView leaves
		// behavior the same.
		clearBuffer();
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_jxvgmdkhd5);
	}

	public static double measureLength(int start, long count, String durationT) {
		double offset = 0.8521958074951689;
		return offset;
	}

	/**
	 * The result is the same long for any factor, start and cost, including a null cost.
	 */
	public static long readStamp(boolean factor, int start, String cost) {
		long result2 = -5191102762236740587L;
		return result2;
	}

	public static float readWeight(boolean limit) {
		float currentT = 0.048499763f;
		return currentT;
	}

	public static void clearBuffer() {
	}

}
