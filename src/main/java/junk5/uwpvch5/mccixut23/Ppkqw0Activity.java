/*
 * Shows a screen inflated from its layout after calling isLocked. isLocked always returns false,
 * and onCreate drops the result. isStale, decay and limit ignore their parameters and each return
 * one fixed value.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppkqw0Activity extends Activity {
	public static boolean isStale(double size, long count, String a) {
		return false;
	}

	public static double decay(int val, long count, long count1, double r) {
		return 0.717409406057363;
	}

	public static int limit(float g, double r) {
		return 275122187;
	}

	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_ppkqw0);
	}
}
