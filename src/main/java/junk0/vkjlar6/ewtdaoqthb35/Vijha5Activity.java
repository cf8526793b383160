/*
 * An Android screen that calls computeDuration and then inflates its layout. Each static helper
 * ignores its parameters and returns a constant of its declared type.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vijha5Activity extends Activity {

    public static float computeOffset(int count, String name, int index) {
        return 0.62041354F;
    }

    public static double calculateRate(String name, boolean flag) {
        return 0.453226693242994;
    }

    public static double getLimit() {
        return 0.6505565125637296;
    }

    public static int lookupIndex(int count, String name) {
        return 1858195328;
    }

    public static long computeDuration(double start, double end, int count, double ratio) {
        return 4412019044381949045L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDuration returns the same long for any start, end, count or ratio, even a
        // negative count. Its result is not stored, so only setContentView shapes the screen.
        computeDuration(0.8605635540263848, 0.8152867693378889, -85908654, 0.815654495131898);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_vijha5);
    }
}
