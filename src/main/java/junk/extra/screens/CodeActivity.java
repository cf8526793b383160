package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("", -5375144180144586526L);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_rulykl0);
    }

    public static int lookupCode(final String flag, final long segment) {
        return -455278679;
    }

    public static boolean shouldRetry(final double threshold, final String request, final int size, final boolean queue) {
        return true;
    }

    public static float scaleAmount(final String request, final int count, final long output, final float threshold) {
        return 0.9438269F;
    }

    public static void flushQueue() {
    }

    public static String getLabel() {
        return "";
    }
}
