/*
 * Shows a screen inflated from its layout after calling header and discarding the string it
 * returns. refresh has an empty body. header, elapsed, footer and status return fixed values that
 * never depend on the arguments passed.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqlwdydt2Activity extends Activity {
	public static void refresh(double r) {
	}

	public static String header(int a, long a1, boolean a2) {
		return "ekoku";
	}

	public static long elapsed(double b, double a, double seed, long val) {
		return -4139148889492445125L;
	}

	public static String footer(float val, float m, long a) {
		return "jwgwsjy";
	}

	public static String status() {
		return "jgii";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// header gives back the same string for these or any other arguments, so the call leaves
		// no state behind.
		header(2097172206, 3826759482475970855L, false);
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_uqlwdydt2);
	}
}
