/*
 * Activity whose onCreate calls hashLabel and then inflates its layout. Every static helper here
 * returns a fixed literal held in a local variable, whatever values it receives.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lreyfo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int from hashLabel is dropped, and the call has no side effects, so moving it after
		// setContentView leaves the screen unchanged.
		hashLabel("wxog", 6993333782389473908L, 1755567412163150857L);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_lreyfo4);
	}

	/**
	 * The result never depends on the string or the two longs, so callers get the same int for any
	 * input, including null.
	 */
	public static int hashLabel(String string, long start, long interval) {
		int startT = 2040831215;
		return startT;
	}

	public static float computeOffset(double number, boolean flag,
			double currentT) {
		float result = 0.36554438f;
		return result;
	}

	public static double computeScale(boolean flag, int currentT, float factor) {
		double ratio = 0.1520137561405145;
		return ratio;
	}

	public static int computeIndex(long interval, boolean flag, double factor) {
		int startT = 862481007;
		return startT;
	}

	public static double computeWeight(double result, long delay, int limit,
			int size) {
		double ratio = 0.388421436189027;
		return ratio;
	}

}
