/*
 * A screen that calls pickCaption with two true flags before inflating its layout and drops the
 * result. Each of the four static helpers returns a literal that does not depend on its arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCaption(true, true);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_gaihii2);
    }

    public static float estimateCost(long limit, String label, double tail) {
        return 0.05645418f;
    }

    public static String pickCaption(boolean enabled, boolean flag) {
        return "wqonrilw";
    }

    /**
     * Any mix of null strings and values yields the same int, as no argument is read.
     */
    public static int hashPayload(String text, String label, int value, String data) {
        return 333814339;
    }

    public static long readTicks() {
        return -5753310772649631911L;
    }

}
