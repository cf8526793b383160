/*
 * Creates a screen with one fixed layout after calling readRatio, whose constant float onCreate
 * does not keep.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jimrqsw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_jimrqsw6);
	}

	public static float readRatio() {
		return 0.9917048f;
	}

	/**
	 * Has an empty body, so force and delay change nothing.
	 */
	public static void resetTimer(boolean force, long delay) {}

	public static long computeStamp(double start, int count, double step, boolean rounded) {
		return 6898686109304311138L;
	}
}
