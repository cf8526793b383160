/*
 * Calls the empty logSample with literal arguments, then sets the screen's layout.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqjsecpi5Activity extends Activity {

	
	/**
	 * Nothing is logged or stored; stride, amount and limit are dropped.
	 */
	public static void logSample(int stride, String amount, float limit) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSample(288823114, "xqtrffipu", 0.24260044f);
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_oqjsecpi5);
	}

}
