/*
 * Displays one screen from its layout resource after calling a static helper in onCreate; neither
 * helper reads its arguments or keeps state.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igkek7Activity extends Activity {

	/**
	 * Returns one long constant for any inputs.
	 */
	public static long computeOffset(float amplitude, double factor, long timestamp) {
		return 8126957291880388379L;
	}

	public static long computeChecksum(float amplitude, long timestamp, String label, int retries) {
		return -3386018870806123547L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.5406138F, 0.01087499918705881D, 4074650570217061716L);
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_igkek7);
	}
}
