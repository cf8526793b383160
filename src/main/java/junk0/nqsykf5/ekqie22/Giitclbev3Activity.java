/*
 * Calls checkFlag, ignores what it returns, then sets the screen's layout.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Giitclbev3Activity extends Activity {

	
	/**
	 * Returns false even when ready is true, as in the call from onCreate.
	 */
	public static boolean checkFlag(boolean ready) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(true);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_giitclbev3);
	}

}
