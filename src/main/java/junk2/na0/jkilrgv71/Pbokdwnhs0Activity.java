/*
 * Activity whose onCreate does nothing beyond the standard setup and inflating its layout.
 * lookupOffset is not called here and returns a fixed long whatever its arguments are.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbokdwnhs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_pbokdwnhs0);
	}

	public static long lookupOffset(boolean content, String size, boolean size2) {
		long offsetT = 4782957037368777317L;
		return offsetT;
	}

}
