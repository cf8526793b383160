/*
 * Calls tuneGain with literal values, ignoring its double, before setting the layout; the three
 * helpers each return a constant regardless of input.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcxikl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tuneGain(893424885706208242L, true, 0.460152200835798);
        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_fcxikl1);
    }

	/**
	 * Returns the same float even for a null value or NaN limits.
	 */
	public static float weightOf(String value, double limit, double threshold) {
		return 0.399751F;
	}

	public static String kindName(boolean multi, long extension) {
		return "xot";
	}

	public static double tuneGain(long sharpness, boolean patch, double frequency) {
		return 0.24815457528204743;
	}
}
