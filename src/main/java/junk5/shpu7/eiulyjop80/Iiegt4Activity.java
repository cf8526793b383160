/*
 * Creates a screen with one fixed layout after calling formatCode and dropping its string; each
 * helper returns a constant that does not depend on its arguments.
 */
package junk5.shpu7.eiulyjop80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iiegt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(0.88608754f, 281999436);
		setContentView(R.layout.junk5_shpu7_eiulyjop80_activity_iiegt4);
	}

	public static String formatCode(float weight, int code) {
		return "ettsc";
	}

	public static float readWeight(long stamp) {
		return 0.5966234f;
	}

	public static int defaultMode() {
		return -1931905867;
	}

	/**
	 * Same int for any weight and value.
	 */
	public static int mixValue(float weight, int value) {
		return 591064054;
	}
}
