/*
 * An Android screen that calls parseValue and then inflates its layout. Each static helper ignores
 * its parameters and returns a constant. For example, parseValue returns the same double for any
 * name, so the text it is given has no effect.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkikukp1Activity extends Activity {

    public static float computeTotal(long start, long end, double ratio) {
        return 0.858645F;
    }

    public static double parseValue(String name) {
        return 0.009745371039699191;
    }

    public static long getIndex(int count, long id, int index) {
        return -3656919829305368187L;
    }

    public static long getSeed() {
        return 2575097089586588281L;
    }

    public static float computeAverage(double x, double y, int count, long id) {
        return 0.68532085F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parsed value is not stored, and setContentView alone decides what the screen shows.
        parseValue("unscay");
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_gkikukp1);
    }
}
