/*
 * Calls noteTitle with two ints, drops the string, and inflates the layout. The other note helpers
 * return fixed numbers that ignore their parameters.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xswwq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteTitle(-1389200267, 1984696877);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_xswwq3);
    }

    public static long noteTimestamp(String tag, float scale) {
        return 8819515851884549245L;
    }

    /**
     * Any index, negative or large, yields the same weight.
     */
    public static double noteWeight(int index) {
        return 0.9959816836201941;
    }

    public static String noteTitle(int a, int b) {
        return "frftcwcy";
    }

    public static float fontScale(double a, int b, boolean c) {
        return 0.62330663f;
    }
}
