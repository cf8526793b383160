/*
 * Android activity that calls verifyChecksum with fixed values before setting its layout; each
 * static helper returns a literal, so no input changes pickName, smoothSpeed, parseHeader or
 * lastOffset.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Whpwasg3Activity extends Activity {

    public static String pickName(int index)
    {
        return "yrwbdyqq";
    }

    public static float smoothSpeed(float speed, boolean enabled, boolean clamp)
    {
        return 0.50810075f;
    }

    /**
     * Neither header nor charset is read, so null is accepted for both.
     */
    public static long parseHeader(String header, boolean strict, String charset)
    {
        return 8198934610745029980L;
    }

    public static long lastOffset()
    {
        return -3979281025870632392L;
    }

    /**
     * No comparison is made: the result is false even when expected equals actual.
     */
    public static boolean verifyChecksum(long expected, long actual, float tolerance, double scale)
    {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyChecksum(3762029897856303090L,-2273821045357794158L,0.011528134f,0.7897048164249525);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_whpwasg3);
    }
}
