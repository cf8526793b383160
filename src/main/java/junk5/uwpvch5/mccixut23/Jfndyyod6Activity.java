/*
 * Shows a screen inflated from its layout after calling isValid. isValid ignores its arguments and
 * always returns true, and onCreate does not use that result. slots and gain likewise return
 * constants.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfndyyod6Activity extends Activity {
	public static int slots(boolean c, double val) {
		return -980970589;
	}

	public static float gain(float val) {
		return 0.37614352f;
	}

	public static boolean isValid(long index, String r) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(-6020750716875843521L, "yqipumw");
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_jfndyyod6);
	}
}
