/*
 * Android activity that calls timeoutFor before setting its layout; gainLevel, timeoutFor and
 * labelFor each return a fixed literal.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyhxxv2Activity extends Activity {

    public static float gainLevel()
    {
        return 0.6771124f;
    }

    /**
     * No backoff is computed; base, attempts and backoff leave the result unchanged, even for a
     * negative attempt count like the one onCreate passes.
     */
    public static long timeoutFor(double base, int attempts, boolean backoff)
    {
        return 4083651514183368329L;
    }

    public static String labelFor(long id)
    {
        return "hdygvdb";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(0.7828144962226676,-1225635122,true);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_yyhxxv2);
    }
}
