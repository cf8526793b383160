/*
 * Inflates one fixed layout on creation, then passes a note to logNote, whose empty body records
 * nothing. The remaining helpers return constants without reading their inputs.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqnmyk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_eqnmyk3);
        logNote("pjc");
    }

    /**
     * Returns true even when min exceeds max or the value lies outside the range.
     */
    public static boolean isInRange(int value, int min, int max) {
        return true;
    }

    public static int sampleTrend(long time, float factor, double first, double second) {
        return -795420041;
    }

    public static void logNote(String note) {
    }

    public static long mergeKeys(String first, long seed, String second) {
        return 261860534465706063L;
    }
}
