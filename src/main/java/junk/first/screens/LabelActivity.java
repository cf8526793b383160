/*
 * A plain activity screen that shows one layout resource and offers static helpers, each of which
 * returns a fixed value whatever its arguments.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns a constant and touches no state, so calling it before setContentView
        // leaves the shown layout unchanged.
        buildLabel(4966194501233284556L, "vqvtuvjm", true, 0.4809913f);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_fdatvdakc3);
    }

    public static boolean isReady(float ratio) {
        return true;
    }

    public static float computeScore(float base, long seed, boolean flag) {
        return 0.64257103f;
    }

    /**
     * No argument is read, so a null text gives the same result.
     */
    public static String buildLabel(long id, String text, boolean enabled, float scale) {
        return "hdi";
    }

    public static int countItems(String first, String second, boolean flag) {
        return 1069800158;
    }

    public static long getTimestamp() {
        return -8878307861336421867L;
    }

}
