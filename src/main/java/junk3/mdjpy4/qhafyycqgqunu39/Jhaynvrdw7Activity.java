/*
 * Runs prepareState with fixed arguments before inflating its layout. prepareState has an empty
 * body, so creation reduces to calling super and setting the content view.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jhaynvrdw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState(-7531121370939847383L, 0.2721888870853221, true);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_jhaynvrdw7);
    }

    /**
     * Returns one fixed float; center, spread, key and seed are never read, and sampleValue below
     * behaves the same way.
     */
    public static float weightFor(double center, double spread, String key, double seed) {
        return 0.31695497f;
    }
    public static void prepareState(long clamp, double cap, boolean normalize) {
    }
    public static double sampleValue(String id, double min, String tag, float scale) {
        return 0.20882423495996116;
    }
}
