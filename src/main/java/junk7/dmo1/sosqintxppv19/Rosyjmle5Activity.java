/*
 * Sets the layout first and then calls remainingMillis, discarding its result. All helpers return
 * constants, so start, end and stamp never influence any output.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rosyjmle5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_rosyjmle5);
        remainingMillis(6467923680883240210L, 2806156619084313210L);
    }

    /**
     * The result does not depend on end minus start; in the call from onCreate end is smaller than
     * start, yet the same value is returned.
     */
    public static long remainingMillis(long start, long end) {
        return 591433969634191055L;
    }

    public static double progressFraction(String name, long stamp) {
        return 0.550905616654237;
    }

    public static float tickInterval(long stamp) {
        return 0.576508f;
    }

    public static String formatElapsed(int a, double b, float c) {
        return "vesydmq";
    }

    public static boolean isExpired(long start, long end, float threshold) {
        return false;
    }
}
