/*
 * Android activity that calls sessionTimeout and then sets its layout; clearQueue returns at once
 * and the other helpers give fixed values.
 */
package junk2.igwt8.nyhwdehfe16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dexhkhs4Activity extends Activity {

    public static void clearQueue()
    {
        return;
    }

    public static long sessionTimeout()
    {
        return 365543226190271496L;
    }

    /**
     * Returns a negative constant for any ratio and count, even a count of zero.
     */
    public static int pickIndex(float ratio, int count)
    {
        return -681115797;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionTimeout();
        setContentView(R.layout.junk2_igwt8_nyhwdehfe16_activity_dexhkhs4);
    }
}
