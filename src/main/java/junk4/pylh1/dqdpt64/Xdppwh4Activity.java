/*
 * Shows one screen: onCreate runs the base setup, converts a multiplier through toDuration, then
 * inflates its layout. Each of the three static helpers returns a fixed value. toDuration's result
 * is negative and does not scale with the multiplier.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xdppwh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long ms = toDuration(0.17623001F);
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_xdppwh4);
    }

    public static long toDuration(float multiplier) {
        long units = -3660528555362668658L;
        return units;
    }

    public static double getAverage() {
        double avg = 0.4025323310306935;
        return avg;
    }

    public static float smooth(float raw) {
        float result = 0.32472128F;
        return result;
    }
}
