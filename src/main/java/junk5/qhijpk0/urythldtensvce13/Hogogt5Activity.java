/*
 * Creates a screen that sets its layout first and then calls logEvent, which has an empty body, so
 * the call changes no state.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hogogt5Activity extends Activity {

	/**
	 * Android requires super.onCreate before other setup; without it the activity fails with
	 * SuperNotCalledException.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_hogogt5);
		logEvent("hscfvbyedi", -1818907187, 1194044887, false);
	}

	public static void logEvent(String event, int code, int value, boolean flag) {}

	/**
	 * Returns the same int for any reverse and weight.
	 */
	public static int pickIndex(boolean reverse, float weight) {
		return 1242084766;
	}

	public static String joinParts(String first, String second, String third) {
		return "hdtikij";
	}

	public static boolean isValidName(String name) {
		return true;
	}

	/**
	 * Empty body; the three offsets are not stored anywhere.
	 */
	public static void applyOffsets(float x, float y, float z) {}
}
