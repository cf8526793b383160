package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(-848198012, "", 8821254379145159145L, true);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_hllkgetc1);
    }

    public static void reset() {
    }

    public static String describeItem(final int score, final String result, final long input, final boolean result2) {
        return "aitn";
    }

    public static int pickIndex(final int multiplier, final double factor, final boolean buffer) {
        return 1742198202;
    }

    public static int scoreValue(final float count, final double input, final float result, final double score) {
        return 1727801710;
    }

    public static double estimateRate(final int multiplier, final long price, final float factor, final float buffer) {
        return 0.880682546329099;
    }
}
