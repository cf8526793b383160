package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(true);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_hoixnc6);
    }

    public static long hashKey(final String payload) {
        return -2181525450103591407L;
    }

    public static double sampleWeight(final boolean key) {
        return 0.8038546883268382;
    }

    public static void applyAdjustment(final boolean multiplier, final double factor) {
    }

    public static boolean checkFlag(final long flag, final boolean payload) {
        return true;
    }
}
