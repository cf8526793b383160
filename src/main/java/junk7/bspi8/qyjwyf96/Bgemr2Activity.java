/*
 * Inflates its layout first, then calls layoutColumns and drops the returned int. The other
 * helpers return fixed values or have empty bodies, so no state is shared among them.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bgemr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_bgemr2);
        layoutColumns(372709816, -1192071816, 0.74933296f, 0.4616627707548274);
    }

    public static long computeCacheKey(int a, int b, long seed, boolean flag) {
        return 4116796563006376460L;
    }

    public static void logEvent(String tag, String message) {
    }

    public static boolean isLoaded(long stamp, float a, float b) {
        return true;
    }

    /**
     * Gives the same result for any inputs, even the negative rows value passed from onCreate.
     */
    public static int layoutColumns(int columns, int rows, float gap, double ratio) {
        return 1049843686;
    }

    public static void setGridVisible(boolean visible) {
    }
}
