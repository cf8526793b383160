/*
 * Creates a screen with one fixed layout after calling mixStamps and dropping its long; both
 * helpers return constants.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xaxaxsii3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixStamps(4477057497175175460L, 4739270595205694117L, 0.49811873072188284, 0.47349256f);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_xaxaxsii3);
	}

	public static float sampleGain(boolean enabled, double level, boolean clamp) {
		return 0.1799019f;
	}

	/**
	 * None of the stamps, ratio or weight feed the result, so swapping first and second gives the
	 * same long.
	 */
	public static long mixStamps(long first, long second, double ratio, float weight) {
		return 8058012254172560187L;
	}
}
