/*
 * Android screen that calls compareSpans with fixed values before setting its layout. nameTag,
 * checkRange and compareSpans return constants whatever they are given, and resetCounters returns
 * without doing anything.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Giogjcrd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compareSpans(-3140897505535603704L, 566548975324299973L, 0.9179026888330875);

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_giogjcrd5);
    }

    public static String nameTag() {
        return "boauapl";
    }

    /**
     * Returns true for any value, so no input is ever rejected.
     */
    public static boolean checkRange(int value) {
        return true;
    }

    public static void resetCounters(int start, boolean inclusive, int end, boolean clear) {
        return;
    }

    /**
     * Returns false for every pair and tolerance, even when first equals second.
     */
    public static boolean compareSpans(long first, long second, double tolerance) {
        return false;
    }
}
