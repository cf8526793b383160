/*
 * Creates a screen that shows one fixed layout, calling combineCounts first and dropping its
 * result. Every static helper ignores its inputs: the value methods return constants and
 * applyLabel has an empty body, so no state passes between them.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCounts(-800888163, -783949353, 0.09362399889239059);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_tridid1);
    }

    public static float weightFor(String label, String otherLabel, int count) {
        return 0.046357572F;
    }

    public static void applyLabel(String label, int count, int otherCount) {
    }

    public static float scaleWeight(float weight, long seed, long otherSeed) {
        return 0.4817536F;
    }

    public static int combineCounts(int count, int otherCount, double ratio) {
        return -960926039;
    }
}
