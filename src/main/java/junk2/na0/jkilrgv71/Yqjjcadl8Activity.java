/*
 * Activity that only inflates its layout during onCreate. Neither static helper reads its
 * parameters: countHits yields a fixed int and computeDistance a fixed double.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yqjjcadl8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_yqjjcadl8);
	}

	public static int countHits(long interval, float start, boolean delta,
			String offset) {
		int delayT = 1296939364;
		return delayT;
	}

	public static double computeDistance(boolean offset, long delta, double delay,
			double differenceT2) {
		double result = 0.8100449415535376;
		return result;
	}

}
