/*
 * Calls applyConfig before inflating the layout, so the configuration step runs ahead of
 * setContentView. applyConfig has an empty body, so on creation the activity only calls super and
 * sets its content view.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Arwnunkv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-384469914, 0.10862206215332915, true);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_arwnunkv5);
    }

    /**
     * Each static helper here returns a constant that does not depend on its arguments, so every
     * call gives the same value.
     */
    public static int retryCount() {
        return 1919616520;
    }
    public static void applyConfig(int max, double decayRate, boolean resetStats) {
    }
    public static int computeOffset(long seed, double threshold, double limit) {
        return -162160504;
    }
    public static float adjustRatio(float scale) {
        return 0.29451078f;
    }
}
