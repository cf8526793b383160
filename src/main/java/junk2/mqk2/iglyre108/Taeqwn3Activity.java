/*
 * Activity that calls buildKey before setting its layout and ignores the returned String. The
 * static helpers return constant floats, doubles or Strings without reading their parameters, and
 * resetCounter does nothing.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Taeqwn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildKey's String is discarded, and the call touches no state, so the order relative to
		// setContentView has no effect.
		buildKey(0.18381256053869288, true, 0.3978151922301194);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_taeqwn3);
	}

	public static float readRatio() {
		float result = 0.15424418f;
		return result;
	}

	public static void resetCounter(long differenceT, double delay, int offset) {
	}

	public static double averageAngle(float value, float interval) {
		double result = 0.7854980495927606;
		return result;
	}

	/**
	 * The speed argument is never read, so any float, even NaN, yields the same String.
	 */
	public static String buildTag(float speed) {
		String offset = "dmrme";
		return offset;
	}

	public static String buildKey(double delay, boolean factor, double limit) {
		String interval = "mgpypur";
		return interval;
	}

}
