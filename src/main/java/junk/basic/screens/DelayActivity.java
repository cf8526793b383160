package junk.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.8073665F, true);
        setContentView(R.layout.junk9_rnvfo0_dxocdosvj12_activity_tjkjhtkv1);
    }

    public static boolean isEnabledForScale(final float buffer) {
        return true;
    }

    public static boolean isValidToken(final String input) {
        return true;
    }

    public static long computeDelay(final float size, final boolean result) {
        return -7853635129394053477L;
    }

    public static String formatStatus(final int key, final long size, final String cache) {
        return "";
    }
}
