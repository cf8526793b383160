package junk1.export.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        shareTimestamp(0.4751276047685179, 708351661);

        setContentView(R.layout.junk1_eso5_lonmvbg113_activity_jjtgtshq2);
    }

    /**
     * Neither argument is read, so the literals passed from onCreate make no difference to the
     * fixed negative long returned.
     */
    public static long shareTimestamp(double level, int index) {
        return -1272973597088612383L;
    }

    public static float shareRatio() {
        return 0.6204208F;
    }

    public static int shareCount() {
        return 85352412;
    }

    /**
     * Returns the same short string whatever source, quick or delay hold, even when source is
     * null.
     */
    public static String shareTitle(String source, boolean quick, long delay) {
        return "nwmv";
    }
}
