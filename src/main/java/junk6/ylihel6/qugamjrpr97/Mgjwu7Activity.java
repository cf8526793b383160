/*
 * Shows a single layout after onCreate calls rowLimit, which returns a constant int that is
 * discarded. isInRange returns true for any seed, item or flag.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgjwu7Activity extends Activity {

	public static boolean isInRange(float seed, float item, boolean index) {
		return true; 
	}
	public static int rowLimit() {
		return 657022238; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); rowLimit();
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_mgjwu7);
	}
}
