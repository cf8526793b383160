/*
 * A screen that calls parseRate on a literal before inflating its layout. Each helper either
 * returns a constant or, for flushBuffer, does nothing.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("jfwyouaiuc");
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_pycfo7);
    }

    public static long deriveToken(float ratio, boolean enabled, int value, String label) {
        return -9094576089413300420L;
    }

    /**
     * The text is never parsed, so malformed or null input cannot throw here.
     */
    public static float parseRate(String text) {
        return 0.3657294f;
    }

    public static void flushBuffer(boolean enabled, int value) {
    }

}
