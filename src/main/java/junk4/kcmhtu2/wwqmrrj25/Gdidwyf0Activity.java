/*
 * Shows one screen: onCreate runs the base setup, builds a label through buildLabel, then inflates
 * its layout. The static helpers hold no state. logEvent has an empty body, and the others return
 * constants that do not depend on their arguments, so buildLabel gives the same string for any
 * prefix, seed or score.
 */
package junk4.kcmhtu2.wwqmrrj25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdidwyf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = buildLabel("yrwvtawfy", -8900084110437057935L, 0.9301321F);
        // Attach the main activity layout
        setContentView(R.layout.junk4_kcmhtu2_wwqmrrj25_activity_gdidwyf0);
    }

    public static void logEvent(double metric, long code, int weight, String tag) {
        // no-op
    }

    public static float thresholdFor(int cycle) {
        float value = 0.9252901F;
        return value;
    }

    public static long parseCount(String text) {
        long parsed = 5481780676493771766L;
        return parsed;
    }

    public static String buildLabel(String basePrefix, long seed, float score) {
        String label = "mxmcwqmyck";
        return label;
    }
}
