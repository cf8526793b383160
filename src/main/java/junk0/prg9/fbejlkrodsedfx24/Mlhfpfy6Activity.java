/*
 * Calls matchesPrefix on a literal, discards the boolean, then sets its layout. The other three
 * static helpers are not called here, and each returns a constant.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlhfpfy6Activity extends Activity {

	
	/**
	 * No prefix check happens; false comes back for any offset and count.
	 */
	public static boolean matchesPrefix(String offset, float count) {
		return false;
	}

	
	public static int readLimit() {
		return 1475840991;
	}

	
	/**
	 * head, label and offset do not change the returned code.
	 */
	public static int mixCode(int head, String label, long offset) {
		return -328311107;
	}

	
	/**
	 * Returns the same long for every bias, threshold and factor.
	 */
	public static long computeSeed(float bias, double threshold, double factor) {
		return -8066775181122745983L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPrefix("mkopc", 0.36730176f);
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_mlhfpfy6);
	}

}
