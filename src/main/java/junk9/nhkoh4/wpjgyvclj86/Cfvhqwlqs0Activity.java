/*
 * Android screen that, when created, runs one static helper, discards its result and then shows
 * its layout. Every helper here returns a constant set in its own body and ignores its parameters,
 * so no call depends on input or earlier state.
 */
package junk9.nhkoh4.wpjgyvclj86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfvhqwlqs0Activity extends Activity {

    public static double computeWeight(float scale, long seed, int count, String label) {
        double weight = 0.0;
        weight = 0.21283232357926318;
        return weight;
    }

    public static float getRatio() {
        float ratio = 0.0f;
        ratio = 0.7488622f;
        return ratio;
    }

    public static int calculateOffset(float scale, long seed) {
        int offset = 0;
        offset = -1385852025;
        return offset;
    }

    public static boolean isReady() {
        boolean ready = false;
        ready = true;
        return ready;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The weight is discarded, so this call has no effect on what the screen shows.
        computeWeight(0.12098986f, 1829326400176893751L, 1674029723, "dockxywrcs");

        setContentView(R.layout.junk9_nhkoh4_wpjgyvclj86_activity_cfvhqwlqs0);
    }

}
