/*
 * A screen that calls toMillis before inflating its layout, and both of its helpers return fixed
 * numbers.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MillisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.6181802767787862);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_tvsmbo3);
    }

    public static long toMillis(double tail) {
        return 3307755278196389738L;
    }

    /**
     * No clamping happens: with min 0 and max 10 the result is still the same large constant, far
     * outside that range.
     */
    public static int clampValue(double tail, int min, int max) {
        return 1526856464;
    }

}
