/*
 * Sets this screen's layout after calling scaleValue and dropping its result. Both static helpers
 * return constants and ignore their arguments.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpfhx6Activity extends Activity {

	
	/**
	 * Yields the same double whatever base and suffix hold.
	 */
	public static double scaleValue(double base, String suffix) {
		return 0.7412146049798246;
	}

	
	/**
	 * Returns one fixed int for any input; onCreate does not call it.
	 */
	public static int resolveIndex(String token, String amount, float ratio) {
		return -619951762;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.37326534763991215, "oxhf");
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_dpfhx6);
	}

}
