/*
 * Shows a screen inflated from its layout, and only after that calls retries. Each static helper
 * ignores its arguments and returns a constant value.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykagoaq6Activity extends Activity {
	public static float opacity() {
		return 0.29086536f;
	}

	public static String summary(long count, double g) {
		return "ptloyxcl";
	}

	public static int retries(long c) {
		return -60951704;
	}

	public static int bucket(long s, String seed, double a) {
		return -224976965;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_ykagoaq6);
		// This call comes after setContentView, but retries returns a fixed int that is dropped,
		// so the order has no visible effect.
		retries(-8994148693434563672L);
	}
}
