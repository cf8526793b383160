/*
 * Android activity that calls isEnabled and then sets its layout on creation; each static helper
 * returns a fixed literal regardless of its arguments.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nuesxq6Activity extends Activity {

    /**
     * Always true for any key, including null, and for any flags.
     */
    public static boolean isEnabled(String key, int flags)
    {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("cmwpbjhgx",-655460679);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_nuesxq6);
    }

    public static double hashSeed(int seed, long value)
    {
        return 0.5011691340036765;
    }

    public static long seedValue()
    {
        return -7650029430093527057L;
    }
}
