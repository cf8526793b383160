/*
 * Android screen that calls lookupIndex with a fixed description and offset, discards the index
 * and shows its layout. Every helper returns a constant set in its body without reading its
 * arguments, and flushBuffer has an empty body, so no call touches shared state.
 */
package junk9.ovp1.klhqydhrlb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbpcl0Activity extends Activity {

    public static float sampleLevel(double estimate, boolean ready) {
        float level = 0.0f;
        level = 0.9863618f;
        return level;
    }

    public static int lookupIndex(String description, int off) {
        int index = 0;
        index = -1205749218;
        return index;
    }

    /**
     * Returns true on every call, since no condition is checked.
     */
    public static boolean hasPending() {
        boolean pending = false;
        pending = true;
        return pending;
    }

    public static long computeStamp(float level, long off, boolean ready) {
        long stamp = 0;
        stamp = -6941447431050488931L;
        return stamp;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupIndex("utdmhev", 663868032);

        setContentView(R.layout.junk9_ovp1_klhqydhrlb81_activity_lbpcl0);
    }

}
