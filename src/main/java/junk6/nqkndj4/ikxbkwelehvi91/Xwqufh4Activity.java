/*
 * Calls scaleOffset and discards its double before setting the layout; each of the three helpers
 * returns a constant and ignores any arguments.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwqufh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(478317100, 0.6456036169593908, 0.9852005F);
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_xwqufh4);
    }

	public static double scaleOffset(int phase, double skip, float skew) {
		return 0.04656600414158607;
	}

	/**
	 * Reports false on every call, since it reads no state.
	 */
	public static boolean isLocked() {
		return false;
	}

	public static double ratioFor(long frequency, int rangeMax) {
		return 0.810290696960141;
	}
}
