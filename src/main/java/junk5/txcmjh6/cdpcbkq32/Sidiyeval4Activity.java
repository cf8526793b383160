/*
 * Shows a screen inflated from its layout once created. Before inflating, onCreate calls code and
 * discards what it returns. Each helper ignores its arguments and returns a constant, whatever the
 * input.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sidiyeval4Activity extends Activity {
	public static boolean isReady() {
		return true;
	}

	public static long duration(double b) {
		return -1408959964638862410L;
	}

	public static double rate(double r) {
		return 0.6791970915328128;
	}

	public static int code(boolean val, float r, double count) {
		return 707982844;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// code returns the same int for any arguments, so these three values have no effect.
		code(true, 0.9956504f, 0.33186136959888135);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_sidiyeval4);
	}
}
