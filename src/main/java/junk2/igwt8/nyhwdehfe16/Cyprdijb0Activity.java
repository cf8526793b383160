/*
 * Android activity that calls clampLevel before setting its layout; clampLevel, nextDelay and
 * computeStamp each return one constant, and notifyUser returns straight away without showing
 * anything.
 */
package junk2.igwt8.nyhwdehfe16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cyprdijb0Activity extends Activity {

    /**
     * No clamping takes place; 0.3568884f comes back even when level exceeds max.
     */
    public static float clampLevel(float level, long time, boolean enabled, int max)
    {
        return 0.3568884f;
    }

    public static long nextDelay(boolean retry, long delay)
    {
        return -5695441914044529092L;
    }

    public static long computeStamp(long time, double offset, String zone, float scale)
    {
        return -4542524652582219070L;
    }

    public static void notifyUser(double delay, boolean silent, int id, String message)
    {
        return;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.62818843f,-8188821551206914632L,false,96700787);
        setContentView(R.layout.junk2_igwt8_nyhwdehfe16_activity_cyprdijb0);
    }
}
