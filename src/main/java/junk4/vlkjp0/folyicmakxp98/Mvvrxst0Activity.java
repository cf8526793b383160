/*
 * Displays one screen from its layout resource; onCreate first calls a no-argument getter that
 * returns a fixed long, then inflates the layout.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvvrxst0Activity extends Activity {

	public static double computeRatio(double factor, int thresh, float baseline) {
		return 0.10499163248423926D;
	}

	public static long getDefaultId() {
		return -684863690148456262L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultId();
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_mvvrxst0);
	}
}
