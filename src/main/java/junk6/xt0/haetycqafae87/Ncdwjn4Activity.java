/*
 * Shows one layout on creation after calling scaleFor, whose fixed float result is discarded. Each
 * static helper returns a constant and ignores its arguments, so isActive is always true and
 * clampValue gives the same float for every rate.
 */
package junk6.xt0.haetycqafae87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncdwjn4Activity extends Activity {

	public static String pickUnit(int level, String text, int index) {
		return "muaxfxryh"; 
	}
	public static boolean isActive() {
		return true; 
	}
	public static float scaleFor(boolean index, String label) {
		return 0.942441F; 
	}
	public static double ratioOf(int count, String level, float weight) {
		return 0.8524213631971032; 
	}
	public static float clampValue(float rate) {
		return 0.45212758F; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); scaleFor(false,"cyd");
		setContentView(R.layout.junk6_xt0_haetycqafae87_activity_ncdwjn4);
	}
}
