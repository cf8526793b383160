/*
 * Android activity that calls tryAcquire before setting its layout; the static helpers take no
 * locks and hold no state, each either returning at once or returning a fixed literal.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vcbcepf5Activity extends Activity {

    public static float peakFactor()
    {
        return 0.64980036f;
    }

    public static void releaseLock()
    {
        return;
    }

    public static boolean isStalled(long time, double current, double previous)
    {
        return false;
    }

    public static long weighLoad(float weight, double load, double capacity)
    {
        return -2134210072927454845L;
    }

    /**
     * Always false for any timeout, owner or fairness flag.
     */
    public static boolean tryAcquire(float timeout, long owner, boolean fair)
    {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryAcquire(0.05202532f,4172349315178943924L,false);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_vcbcepf5);
    }
}
