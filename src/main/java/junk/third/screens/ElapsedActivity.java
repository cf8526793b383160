/*
 * Activity that shows one layout; its helpers return fixed timing values, except resetState, which
 * does nothing, and none of them keeps state.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class ElapsedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElapsed(0.5346256f, -2081874626);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_yycyondt3);
    }

    /**
     * Ratio and index are ignored.
     */
    public static long getElapsed(float ratio, int index) {
        return 5639582287229978201L;
    }

    /**
     * Returns false for any ratio and seed.
     */
    public static boolean isCompleted(float ratio, long seed) {
        return false;
    }

    public static long getStartOffset(float ratio, long seed) {
        return -6044816562016361235L;
    }

    public static long getEndOffset(long seed, boolean flag) {
        return -6708421192836685950L;
    }

    /**
     * Empty body: no field or view is reset.
     */
    public static void resetState() {
    }

}
