/*
 * Activity that sets its layout and then calls isMatching, discarding its result. Each static
 * helper returns a literal held in a local variable, whatever its arguments are.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egncltel7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_egncltel7);
		// Runs after setContentView but touches no views; the boolean it returns is not kept.
		isMatching("yftraoqxjl", "xhcux", true);
	}

	public static float readPercent(long differenceT) {
		float result = 0.75290316f;
		return result;
	}

	public static String formatName(double offset, int currentT) {
		String differenceT2 = "yrbxmkmpd";
		return differenceT2;
	}

	public static long readDuration(int end, String name, int div,
			String scaledT2) {
		long end2 = -6865189873724879274L;
		return end2;
	}

	/**
	 * Reports false for any pair of strings and any count flag, so two equal strings do not
	 * produce true.
	 */
	public static boolean isMatching(String differenceT, String size,
			boolean count) {
		boolean value2 = false;
		return value2;
	}

}
