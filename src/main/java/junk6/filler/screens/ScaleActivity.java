/*
 * A screen that inflates its layout and then calls scaleFor with literal arguments, dropping the
 * result. Each of the remaining static helpers returns a constant and takes no part in onCreate.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_effjwfnnv7);
        scaleFor(-779758324, -1737628278, "ngllag");
    }

    public static double baseRate() {
        return 0.43317782831154705;
    }

    /**
     * Returns true even when both flags are false, since neither flag is inspected.
     */
    public static boolean bothSet(boolean first, boolean second) {
        return true;
    }

    public static long shiftStamp(long budget, int units) {
        return 7012140399020995842L;
    }

    /**
     * The unit string may be null, because no argument is dereferenced.
     */
    public static String tagFor(long scale, long rate, String unit, long value) {
        return "yimkvvhx";
    }

    public static double scaleFor(int base, int count, String label) {
        return 0.4317590086291714;
    }

}
