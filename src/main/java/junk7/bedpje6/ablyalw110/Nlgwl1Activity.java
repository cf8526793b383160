/*
 * Calls reportCode before inflating its layout and ignores the returned int. All five static
 * helpers return hard-coded values, and none reads or writes shared state, so the order they are
 * called in does not matter.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlgwl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportCode(2629049415949196773L, "syfprv", 308080940, 2047470770287864923L);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_nlgwl1);
    }

    public static int reportCode(long id, String code, int count, long stamp) {
        return -2136238031;
    }

    public static float defaultRatio() {
        return 0.1552884f;
    }

    /**
     * Returns the same float for any value or label, including a null label.
     */
    public static float normalizeValue(double value, String label) {
        return 0.88869524f;
    }

    public static double averageValue(boolean flag, String label) {
        return 0.32454510421037575;
    }

    public static float flagWeight(boolean flag) {
        return 0.34990847f;
    }
}
