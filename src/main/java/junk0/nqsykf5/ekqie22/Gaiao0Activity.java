/*
 * Displays its layout when created, after one call to applyConfig. The other static helpers are
 * not called from here, and each either returns a constant or does nothing, so they share no
 * state.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gaiao0Activity extends Activity {

	
	/**
	 * The body is empty, so every argument is ignored and the call in onCreate has no effect.
	 */
	public static void applyConfig(int offset, int width, String scale, int tweak) {
	}

	
	/**
	 * Also empty; no event is stored.
	 */
	public static void recordEvent(String tag, int base, long stamp) {
	}

	
	/**
	 * The result does not depend on tag, head or tail.
	 */
	public static double measureSpan(String tag, int head, int tail) {
		return 0.03585255758605865;
	}

	
	public static double sampleLevel() {
		return 0.5432209411230345;
	}

	
	public static float readRatio() {
		return 0.45446283f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(774683536, -1336060417, "abuqwqpic", -1131867160);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_gaiao0);
	}

}
