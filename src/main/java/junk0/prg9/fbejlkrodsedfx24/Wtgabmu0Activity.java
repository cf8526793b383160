/*
 * Calls quantize on a fixed float, ignores the int, then sets the layout.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtgabmu0Activity extends Activity {

	
	/**
	 * No rounding happens; any budget yields the same int.
	 */
	public static int quantize(float budget) {
		return 1951311274;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantize(0.46924114f);
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_wtgabmu0);
	}

}
