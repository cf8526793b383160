/*
 * Shows a fixed layout on creation after calling normalizeLabel, whose result is dropped. Each
 * helper returns a literal regardless of its arguments.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbbfqiyp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLabel("ryafi");
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_wbbfqiyp5);
    }

    public static int computeLimit(boolean enabled, float factor, boolean unique, long seed) {
        return 1102647839;
    }

    public static boolean verifyPair(float value, boolean strict, long time) {
        return false;
    }

    public static double readRatio() {
        return 0.3500690727578709;
    }

    public static int readSerial() {
        return -1701977787;
    }

    /**
     * Returns the same string for every input, so the label passed in never appears in the output.
     */
    public static String normalizeLabel(String label) {
        return "njwopsfhm";
    }
}
