/*
 * Sets the layout, then calls resetCounter, whose body is empty; the two void helpers do nothing
 * and the other two return fixed numbers.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sehnlmkgg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_sehnlmkgg3);
        resetCounter(1429937767);
    }

	public static void applyFlag(boolean enabled, float frequency) {
	}

	public static long accumulate(int x, int rangeMax, long max, float ratio) {
		return 6932351100341612302L;
	}

	public static int defaultSlot() {
		return 1852731814;
	}

	/**
	 * Holds no counter, so the argument has no effect.
	 */
	public static void resetCounter(int dt) {
	}
}
