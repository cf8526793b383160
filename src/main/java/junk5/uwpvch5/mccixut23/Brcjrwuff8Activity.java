/*
 * Shows a screen inflated from its layout after calling ratio with constant arguments and
 * discarding its result. ratio, offset and rank ignore their inputs and return fixed numbers.
 * logEvent has an empty body, so nothing is recorded.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brcjrwuff8Activity extends Activity {
	public static double ratio(int a, String seed, String name) {
		return 0.2126953142968978;
	}

	public static int offset(int a, float weight) {
		return -576875866;
	}

	public static void logEvent(String level, int a, String tag, double count) {
	}

	public static int rank(boolean v, String value) {
		return 326265439;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio(1987326530, "dymrbnueyo", "gicu");
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_brcjrwuff8);
	}
}
