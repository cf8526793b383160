/*
 * Sets up a screen from its layout resource and carries static helpers that each ignore their
 * arguments and return a fixed literal. onCreate calls readToken after the layout is set and
 * discards the returned long.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmwbfrgj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_bmwbfrgj2);
		readToken();
	}

	public static long readToken() {
		long start = 7094465539600860008L;
		return start;
	}

	public static float scaleFactor(String bits) {
		float unit = 0.9435855f;
		return unit;
	}

	/**
	 * Always answers false: none of the four arguments is read, so a null bits string is accepted
	 * without error.
	 */
	public static boolean checkFlag(String bits, float factor, float factor2,
			long differenceT) {
		return false;
	}

	public static int readCode() {
		return -49909100;
	}

}
