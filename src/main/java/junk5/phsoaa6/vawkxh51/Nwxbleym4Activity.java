/*
 * Shows one fixed layout on creation and makes no other calls. The static helpers are not used
 * here and return constants regardless of their input.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwxbleym4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_nwxbleym4);
    }

    public static float pickFactor(boolean enabled, double value) {
        return 0.8515608F;
    }

    public static double toRatio(float value) {
        return 0.6574562471827177;
    }

    /**
     * Returns false for any prefix, case flag and threshold, a null prefix included.
     */
    public static boolean matchPrefix(String prefix, boolean ignoreCase, float threshold) {
        return false;
    }

    public static long fetchDelta(int start, int end) {
        return -1134533787562909553L;
    }
}
