package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class WeightsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_wkfbunlmy1);
    }

    /**
     * A null unit or a zero count still returns the same negative long.
     */
    public static long measureSpan(float length, int count, String unit, double scale) {
        return -2070860145261949624L;
    }

    public static int indexOfSlot(long seed) {
        return 1543905426;
    }

    /**
     * The seed has no effect, so calls with different seeds return the same value.
     */
    public static double mixWeights(double count, long seed) {
        return 0.0311508869835615;
    }

    public static float blendValue(float average, boolean flag, long seed, float spread) {
        return 0.41764838F;
    }
}
