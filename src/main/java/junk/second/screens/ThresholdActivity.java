/*
 * Activity that shows one layout; its helpers return fixed values and share no state, so the order
 * of calls does not matter.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(true, -7874841110276632002L, true);
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_sgpwum3);
    }

    /**
     * Returns false for every seed.
     */
    public static boolean isExpired(long seed) {
        return false;
    }

    public static int getLimit(String label, float ratio, int index, long seed) {
        return 103861024;
    }

    /**
     * The result does not depend on flag, seed or other.
     */
    public static float getThreshold(boolean flag, long seed, boolean other) {
        return 0.01942873f;
    }

}
