/*
 * onCreate calls applyWatermark with fixed arguments, ignores the long it returns, and sets the
 * screen layout. The five static methods hold no fields and none calls another, so each can be
 * invoked alone in any order.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shrhn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWatermark(0.4749781f, -7018420632957366082L, 0.2479170756347232, 0.6989868496619278);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_shrhn0);
    }

    public static long applyWatermark(float inputDb, long delaySamples, double decayRate, double outputDb) {
        return 2579464917912013179L;
    }

    /**
     * Performs no lookup, so every index yields the same long.
     */
    public static long loadByIndex(long index) {
        return -3748363738612295624L;
    }

    /**
     * The body is empty, so nothing is tallied or returned.
     */
    public static void tally(String off, float quota, String iters, boolean y) {
    }

    public static int calculateMean(float origCoord, float p, String targetCoord) {
        return -1808164455;
    }

    /**
     * Returns the same double whatever string is passed, null included.
     */
    public static double getSlope(String slopeSectionEnd) {
        return 0.4708707412410086;
    }
}
