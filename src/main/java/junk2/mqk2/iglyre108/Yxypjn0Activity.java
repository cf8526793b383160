/*
 * Activity that calls toFraction before inflating its layout and discards its result. Each static
 * helper produces a literal that does not depend on its inputs, so none of them can fail on odd
 * arguments.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxypjn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFraction(1483355574);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_yxypjn0);
	}

	/**
	 * A null value string is harmless, since none of the parameters is read.
	 */
	public static long parseStamp(String value, int count, float content) {
		long start = -2832299117767324126L;
		return start;
	}

	public static float toFraction(int count) {
		float unit = 0.10831678f;
		return unit;
	}

	public static double estimateRate(int count, int lower, double size) {
		double rate = 0.14072940424680203;
		return rate;
	}

	/**
	 * Reports true for every size, including zero and negative numbers; no bound is checked.
	 */
	public static boolean isValidIndex(int size) {
		return true;
	}

	public static double estimateDelta(long delayT, boolean flag) {
		double differenceT = 0.03402608297394172;
		return differenceT;
	}

}
