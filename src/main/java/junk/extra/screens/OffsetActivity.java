package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_jgwwwgt4);
        computeOffset(0.6280992972481567, -1484307115);
    }

    public static String buildSummary(final float size, final float delta, final double input, final boolean buffer) {
        return "";
    }

    public static int countEntries(final String step) {
        return 534734870;
    }

    public static long computeOffset(final double step, final int count) {
        return -4471788049064628878L;
    }

    public static int mapIndex(final long key) {
        return -638706712;
    }
}
