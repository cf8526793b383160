/*
 * Activity that calls fetchLabel before inflating its layout and ignores the String it returns.
 * The other helpers give back constants, and logEvent does nothing, so call order does not matter.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgjnan1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is not kept anywhere, so the call has no visible effect on the
		// screen.
		fetchLabel();
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_hgjnan1);
	}

	public static long readSeed() {
		long end = 6459564308011279824L;
		return end;
	}

	public static void logEvent(float ratio, long count) {}

	public static double computeFactor(double currentT, long differenceT2) {
		double result = 0.4870195303188798;
		return result;
	}

	public static String fetchLabel() {
		String currentT = "ibovbh";
		return currentT;
	}

}
