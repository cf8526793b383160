/*
 * Creates a screen with one fixed layout after calling hashFlags, whose value onCreate drops;
 * every method here returns a fixed constant.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmdlgj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashFlags(false, false);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_bmdlgj3);
	}

	/**
	 * Returns true for any inputs.
	 */
	public static boolean checkFlags(boolean first, boolean second, long stamp, String label) {
		return true;
	}


	public static long readTimestamp() {
		return -8132363162812435580L;
	}

	/**
	 * Both flags are ignored, so false, false gives the same long as any other pair.
	 */
	public static long hashFlags(boolean first, boolean second) {
		return -3642407701455158424L;
	}
}
