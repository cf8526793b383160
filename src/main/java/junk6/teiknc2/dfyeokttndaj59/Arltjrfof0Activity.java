/*
 * Shows one fixed layout when the activity is created. Its static helpers return constants that
 * ignore their arguments, and onCreate calls only computeScale, discarding the result.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Arltjrfof0Activity extends Activity {

	public static double buildLabel(String seed1, String seed2, long amount, double label) {
		return 0.6462044931047598; 
	}
	public static float computeOffset(float edge) {
		return 0.98932725F; 
	}
	public static float computeScale(float edge) {
		return 0.08580196F; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); computeScale(0.95124876F);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_arltjrfof0);
	}
}
