/*
 * Creates a screen with one fixed layout after calling scaleRatio and discarding its double; both
 * helpers answer with constants, not with their inputs.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhlqvt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(-5103913812047894398L, "yait", false, 0.93391f);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_dhlqvt1);
	}

	public static double scaleRatio(long base, String name, boolean enabled, float factor) {
		return 0.36539305874998484;
	}


	/**
	 * Returns the same string whether upperCase is true or false and whatever text holds.
	 */
	public static String formatLabel(boolean upperCase, String text, double amount) {
		return "hbitxjx";
	}
}
