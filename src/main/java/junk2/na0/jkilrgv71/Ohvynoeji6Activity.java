/*
 * Activity that calls roundIndex once before setting its layout and discards its int. The static
 * helpers return literals whatever they receive, and notifyUser has no statements.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohvynoeji6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float passed in has no influence, since roundIndex never reads its parameter.
		roundIndex(0.15538776f);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_ohvynoeji6);
	}

	public static int quantizeLevel(double factor) {
		int result = 1466261173;
		return result;
	}

	public static long readDeadline() {
		long speed = -5889918354709064605L;
		return speed;
	}

	public static void notifyUser(long scaledT, String value, String durationT,
			float speed) {
	}

	/**
	 * The same negative int comes back for every differenceT, including NaN.
	 */
	public static int roundIndex(float differenceT) {
		int differenceT2 = -1185671048;
		return differenceT2;
	}

	public static double projectValue(double value, long size, long rate) {
		double speed = 0.6337569042588178;
		return speed;
	}

}
