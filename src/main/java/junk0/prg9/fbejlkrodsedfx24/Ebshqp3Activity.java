/*
 * Calls readDensity, ignores the double it returns, then sets the screen's layout.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebshqp3Activity extends Activity {

	
	/**
	 * Returns a constant; nothing is read.
	 */
	public static double readDensity() {
		return 0.3810619290771513;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDensity();
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_ebshqp3);
	}

}
