/*
 * Displays one screen from its layout resource; onCreate passes fixed values to recordEvent before
 * inflating the layout.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Peaukkf4Activity extends Activity {

	/**
	 * Has an empty body, so the call records nothing and has no side effects.
	 */
	public static void recordEvent(long endTime, long startTime, String label) {
	}

	public static int computeLimit(double factor, boolean enabled, double rate) {
		return 849205312;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(8237087553986662697L, 6555735061250497826L, "avffeo");
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_peaukkf4);
	}
}
