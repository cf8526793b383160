/*
 * Shows a screen inflated from its layout after calling window with constant arguments. window
 * returns a fixed long, which is discarded. total and isVisible also ignore every parameter and
 * return a constant.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xolkf3Activity extends Activity {
	public static long total(int min, int max, float seed) {
		return -4068675858438850359L;
	}

	public static boolean isVisible(String t, String r, boolean s, float g) {
		return true;
	}

	public static long window(long s, float r, String t, boolean a) {
		return -3740989906943108067L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// window yields the same long for any input, so changing these four arguments alters
		// nothing.
		window(-872227608052747945L, 0.029656649f, "dueam", true);
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_xolkf3);
	}
}
