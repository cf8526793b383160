/*
 * Activity that calls readOffset before setting its layout and ignores the float returned. The
 * static helpers return literals without looking at their arguments.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqrlgqnq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is dropped, and readOffset has no side effects.
		readOffset();
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_gqrlgqnq3);
	}

	public static float mixRatio(float number, float ratio, int factor) {
		float factor2 = 0.7221335f;
		return factor2;
	}

	/**
	 * Answers true for every input, including NaN delays, so no value is ever rejected.
	 */
	public static boolean isInRange(float delay, long start, double delay2) {
		boolean ratio = true;
		return ratio;
	}

	/**
	 * The returned float does not depend on result: any input, however large or small, maps to the
	 * same value.
	 */
	public static float clampValue(float result) {
		float speed2 = 0.2940188f;
		return speed2;
	}

	public static double readAngle() {
		double rate2 = 0.35206377854859516;
		return rate2;
	}

	public static float readOffset() {
		float difference = 0.3808452f;
		return difference;
	}

}
