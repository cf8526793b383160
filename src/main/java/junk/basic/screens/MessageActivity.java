package junk.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rnvfo0_dxocdosvj12_activity_wcoaugo0);
    }

    public static long computeTimestamp(final float threshold, final double delta) {
        return 5175184987680210477L;
    }

    public static String buildMessage(final long threshold, final boolean path, final float delta, final double result) {
        return "";
    }

    public static void logEvent(final boolean flag, final double queue, final String result, final double delta) {
    }
}
