package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCount("", -1103065561);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_cwhhnubg3);
    }

    public static long parseCount(final String result, final int key) {
        return -7187733197335831396L;
    }

    public static String buildCaption(final int delta, final int limit, final String result) {
        return "";
    }

    public static String resolveTitle(final int threshold, final long delta, final String result) {
        return "";
    }
}
