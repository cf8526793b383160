/*
 * Only inflates its layout on creation. The five static helpers are not called from onCreate, and
 * each returns a fixed constant.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ewpyrv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_ewpyrv4);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double readWeight() {
        return 0.9482322492341205;
    }
    /**
     * The result does not depend on offset, isMirrored, threshold or multiplier; every call gives
     * the same negative int.
     */
    public static int pickIndex(long offset, boolean isMirrored, float threshold, double multiplier) {
        return -1628083788;
    }
    public static float measureSpan(boolean reverse) {
        return 0.47269475f;
    }
    public static long timestampOffset() {
        return -4683709681509261426L;
    }
}
