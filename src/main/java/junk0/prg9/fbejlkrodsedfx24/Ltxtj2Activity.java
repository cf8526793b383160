/*
 * onCreate passes one float to toTicks, drops the long and sets the layout. isAllowed and
 * formatLabel are not called here, and all three return constants.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltxtj2Activity extends Activity {

	
	public static long toTicks(float offset) {
		return 7702598140572205055L;
	}

	
	/**
	 * Answers false for every combination of counter, scale and rate.
	 */
	public static boolean isAllowed(boolean counter, int scale, String rate) {
		return false;
	}

	
	/**
	 * Ignores pivot, scale, threshold and count, so the label never varies.
	 */
	public static String formatLabel(float pivot, long scale, float threshold, int count) {
		return "vjdpkfyk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTicks(0.8769984f);
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_ltxtj2);
	}

}
