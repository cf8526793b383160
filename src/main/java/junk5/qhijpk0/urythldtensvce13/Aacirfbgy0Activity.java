/*
 * Creates a screen that shows one fixed layout, after a call to computeLevel whose result onCreate
 * does not keep.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aacirfbgy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(2608470537918134021L, "xjbwjtxe", 0.9749467047457576, 2514164469507169971L);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_aacirfbgy0);
	}

	/**
	 * Ignores all four arguments and always returns the same int.
	 */
	public static int computeLevel(long seed, String key, double ratio, long offset) {
		return 1546125369;
	}
}
