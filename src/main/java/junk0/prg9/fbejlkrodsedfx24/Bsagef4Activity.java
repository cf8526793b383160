/*
 * Shows its layout on creation after one deriveStamp call, whose long result is dropped. The four
 * other static helpers are not called here. Each returns a fixed value regardless of its
 * arguments, so no data passes between them.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsagef4Activity extends Activity {

	
	/**
	 * None of weight, ratio, tag or flag is read.
	 */
	public static long deriveStamp(double weight, double ratio, long tag, String flag) {
		return -4863274942381781837L;
	}

	
	public static float scoreBatch(int stride, int width, int label, long sample) {
		return 0.09787536f;
	}

	
	public static double sampleWeight() {
		return 0.9755861038889649;
	}

	
	/**
	 * tag and digest are not compared against anything; the count is fixed.
	 */
	public static int countMatches(int scale, String tag, long digest) {
		return 1681628888;
	}

	
	/**
	 * Takes no arguments and reads no state, so the index is a constant negative number.
	 */
	public static int pickIndex() {
		return -1996615443;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.7254944531972627, 0.6972199605551906, 7742948555542227517L, "rusvosygl");
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_bsagef4);
	}

}
