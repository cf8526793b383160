/*
 * Activity that calls readCount before inflating its layout and drops the returned int. buildLabel
 * returns a fixed String whatever flags and numbers it receives.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thows6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount(0.07718694f);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_thows6);
	}

	public static String buildLabel(boolean delayT, float currentT, boolean flag,
			double start) {
		String currentT2 = "kmhvnm";
		return currentT2;
	}

	/**
	 * The start float is not read, so every call yields the same negative int.
	 */
	public static int readCount(float start) {
		int result = -2143042466;
		return result;
	}

}
