/*
 * Sets the activity layout first and only then calls buildGreeting, discarding its constant
 * string. Every static helper here ignores its arguments and returns one fixed value.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Huwuec4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_huwuec4);
        buildGreeting(486458341478468171L, "gmef");
    }

    public static float estimateRate(long start, long end, double factor, int count) {
        return 0.83893573f;
    }

    public static String buildGreeting(long id, String name) {
        return "lgxuxwr";
    }

    /**
     * Always false, even when value lies between min and max.
     */
    public static boolean isWithinBounds(double value, float min, float max) {
        return false;
    }

    public static int countItems(int total, long start, long end) {
        return -1521620072;
    }
}
