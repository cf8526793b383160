/*
 * Calls isInRange with a constant and ignores the answer before inflating the layout. The
 * remaining helpers each return a fixed value without reading their parameters.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpejmemy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.031857489122933735);
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_fpejmemy0);
    }

    /**
     * Always true for any value, including NaN or infinity.
     */
    public static boolean isInRange(double value) {
        return true;
    }

    public static long zoomTimestamp(double value) {
        return 7950726615637437895L;
    }

    public static float tileScale(String name, boolean flag) {
        return 0.038981855f;
    }

    public static long lastUpdateTime() {
        return 8492176091939560454L;
    }
}
