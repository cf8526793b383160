package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(6367617750474473053L, -7534024401957510813L, -1897862480, true);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_jmrtotlxv2);
    }

    public static void updateBudget(final long delta, final double payload) {
    }

    public static double deriveFactor(final long key) {
        return 0.20778837694225594;
    }

    public static void notifyUser(final String title, final boolean text, final String id, final String segment) {
    }

    public static int mixValues(final long seed, final long buffer, final int delta, final boolean result) {
        return -1532395690;
    }
}
