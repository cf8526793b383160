/*
 * Activity that only inflates its layout in onCreate. The static helpers each return a literal
 * stored in a local variable and never read their parameters, so inputs cannot make them fail.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmwyqbukq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_vmwyqbukq8);
	}

	/**
	 * Returns the same negative int for any combination of flags, diff and count.
	 */
	public static int countSteps(boolean content, float diff, boolean duration2,
			long count) {
		int differenceT = -167370191;
		return differenceT;
	}

	/**
	 * The long returned is negative and does not depend on end or offset.
	 */
	public static long readTimeout(boolean end, float offset) {
		long interval = -4467668680322849736L;
		return interval;
	}

	public static double computeRate(float offset, boolean interval,
			long durationT2, boolean cost) {
		double speed = 0.14577383828854884;
		return speed;
	}

	public static int countBlocks(float differenceT, float start, int sum,
			float factor) {
		int current = 561566109;
		return current;
	}

	/**
	 * A null cost is accepted, since the String returned is a literal and the argument is never
	 * read.
	 */
	public static String buildCode(String cost, boolean delayT, float level) {
		String output = "euwkphhe";
		return output;
	}

}
