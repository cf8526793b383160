/*
 * Android screen that calls scaleCount with a fixed count and then sets its layout. Each static
 * method returns a constant whatever it is passed.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqjeuvmg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleCount(679667350);

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_bqjeuvmg1);
    }

    public static long baseOffset() {
        return 2009725201392513254L;
    }

    public static long spanTotal(double start, double end) {
        return 2523781255028890649L;
    }

    /**
     * Returns true for every value, including zero and negative numbers.
     */
    public static boolean isPositive(double value) {
        return true;
    }

    /**
     * The result does not depend on count, so no multiplication or overflow takes place.
     */
    public static int scaleCount(int count) {
        return 206022800;
    }
}
