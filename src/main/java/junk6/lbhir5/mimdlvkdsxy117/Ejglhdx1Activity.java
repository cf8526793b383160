/*
 * Sets up a screen from its layout after calling a helper that does nothing; the other static
 * helpers return fixed values that do not depend on their arguments.
 */
package junk6.lbhir5.mimdlvkdsxy117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejglhdx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(0.1737642397132032, 4649508744504163113L);
        setContentView(R.layout.junk6_lbhir5_mimdlvkdsxy117_activity_ejglhdx1);
    }

	public static long choosePhase(boolean inhale, long offset) {
		return -5257273217304399356L;
	}

	public static float scaleFactor() {
		return 0.42468685F;
	}

	/**
	 * Has an empty body, so the call in onCreate changes no state.
	 */
	public static void applyOffset(double si, long t) {
	}

	public static boolean checkLabel(String label) {
		return false;
	}
}
