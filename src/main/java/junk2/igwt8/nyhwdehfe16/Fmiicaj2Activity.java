/*
 * Android activity that calls titleFor before setting its layout; its static helpers all return
 * literals and touch no files or state.
 */
package junk2.igwt8.nyhwdehfe16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmiicaj2Activity extends Activity {

    public static long prefixFor(int id)
    {
        return -782937981068026191L;
    }

    public static float gridSpacing()
    {
        return 0.34141928f;
    }

    /**
     * Always false for any path, including null, and for either readOnly value.
     */
    public static boolean canOpen(String path, boolean readOnly)
    {
        return false;
    }

    public static String titleFor(float scale, int index)
    {
        return "goi";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.6513313f,774003104);
        setContentView(R.layout.junk2_igwt8_nyhwdehfe16_activity_fmiicaj2);
    }
}
