/*
 * Android activity that calls endRatio before setting its layout; the other static helpers either
 * return at once or return a constant, and startRatio and endRatio give two distinct fixed values.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qokxu4Activity extends Activity {

    public static void resetState()
    {
        return;
    }

    public static boolean shouldRetry(double delay, boolean force, float factor)
    {
        return true;
    }

    public static double startRatio()
    {
        return 0.941828087257335;
    }

    public static double endRatio()
    {
        return 0.948504955859099;
    }

    /**
     * The inputs are not combined; the result is the same literal whatever start, end, weight or
     * bias is passed.
     */
    public static double blendValue(float start, float end, float weight, double bias)
    {
        return 0.7011203355321486;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        endRatio();
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_qokxu4);
    }
}
