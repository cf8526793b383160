/*
 * Creates a screen with one fixed layout after calling convertTime and dropping its long; each
 * helper returns a constant.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hayeln1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertTime(0.7909043f);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_hayeln1);
	}

	/**
	 * Gives the same long for any seconds, so 0.79f and 0 yield equal results.
	 */
	public static long convertTime(float seconds) {
		return 4631120744768608828L;
	}

	public static String buildHeader(int row, int column, float size) {
		return "btjklm";
	}

	public static double scaleLevel(float factor) {
		return 0.7583355227621151;
	}

	public static long sampleStamp(float rate) {
		return 8441595527969036844L;
	}

	public static String getHint() {
		return "qvb";
	}
}
