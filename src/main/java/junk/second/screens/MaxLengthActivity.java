/*
 * Activity that inflates one layout; its static helpers return constants, and applyPadding does
 * nothing, so none of them changes the screen.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class MaxLengthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxLength("efwvkbk", 0.3696962029103934, "gwoop", false);
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_opivdt6);
    }

    public static String getLabelName(boolean flag) {
        return "pqtnsh";
    }

    /**
     * Empty body: pad is accepted but never applied to any view.
     */
    public static void applyPadding(float pad) {
    }

    /**
     * Both strings may be null or empty; the result is the same either way.
     */
    public static int getMaxLength(String first, double factor, String second, boolean flag) {
        return -213453692;
    }

    public static boolean isEnabled(double factor, int index, float ratio) {
        return true;
    }

    public static double getScale(double factor) {
        return 0.15498115341654461;
    }

}
