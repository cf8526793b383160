/*
 * Sets a single layout in onCreate after calling shouldRetry, which returns true for every
 * combination of arguments and whose result is ignored. The remaining helpers, defaultName,
 * deriveSeed, tagFor and sumRange, each return one constant and read none of their parameters.
 */
package junk6.xt0.haetycqafae87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hymidnyd2Activity extends Activity {

	public static String defaultName() {
		return "cqjupufftl"; 
	}
	public static long deriveSeed(float rate, double seed, double offset) {
		return -5711893336535715219L; 
	}
	public static String tagFor(String rate, boolean amount) {
		return "cciejgvr"; 
	}
	public static boolean shouldRetry(double rate, boolean item, float limit, double weight) {
		return true; 
	}
	public static float sumRange(double label, long entry, long limit, String seed) {
		return 0.7211854F; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); shouldRetry(0.633861675232881, true, 0.76279706F, 0.3125341052640126);
		setContentView(R.layout.junk6_xt0_haetycqafae87_activity_hymidnyd2);
	}
}
