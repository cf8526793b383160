/*
 * Activity that calls readTimestamp with a literal string and int before inflating its layout.
 * Each static helper returns a constant without reading its parameters, and the result of the call
 * in onCreate is discarded.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxjanwa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Neither literal argument affects the outcome; readTimestamp ignores both.
		readTimestamp("vtdlrenek", 302968196);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_oxjanwa0);
	}

	public static double readFactor() {
		double result = 0.040902424184230846;
		return result;
	}

	public static String buildMessage(int start, boolean flag, boolean count,
			float content) {
		String value = "ggmttxrx";
		return value;
	}

	public static float toRatio(double currentT) {
		float number = 0.7855642f;
		return number;
	}

	public static double toScale(float value) {
		double factor2 = 0.25802248986716303;
		return factor2;
	}

	/**
	 * Gives back the same negative long for any floor and size, so a null floor causes no
	 * exception.
	 */
	public static long readTimestamp(String floor, int size) {
		long offset = -3162205647386048208L;
		return offset;
	}

}
