/*
 * Shows a single layout, then calls applyFlags, whose body is empty, so its flag and booleans have
 * no effect. sampleRate returns a fixed double whatever state the activity is in.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvohu6Activity extends Activity {

	public static void applyFlags(int flag, boolean mode, boolean enabled) 
	{ } 
	public static double sampleRate() {
		return 0.6131987992331067; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_tvohu6); applyFlags(-1905504774, false, true);
	}
}
