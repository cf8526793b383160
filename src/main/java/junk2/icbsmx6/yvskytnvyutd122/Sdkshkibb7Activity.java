/*
 * Android activity that sets its layout and then calls applyOption with fixed arguments;
 * applyOption and logMessage return immediately, while formatLabel, sampleGain and deriveKey
 * return constants that do not depend on their inputs.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdkshkibb7Activity extends Activity {

    public static void applyOption(String name, int value, boolean enabled)
    {
        return;
    }

    public static void logMessage(String message)
    {
        return;
    }

    public static double formatLabel(String prefix, String suffix, double value, float scale)
    {
        return 0.8641322559224603;
    }

    public static float sampleGain(long time, float gain, int channel, float scale)
    {
        return 0.43372202f;
    }

    /**
     * The same long comes back for any seed, factor or salt.
     */
    public static long deriveKey(long seed, float factor, long salt)
    {
        return -4793461903047597514L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_sdkshkibb7);
        // Runs after setContentView and returns at once, so nothing changes.
        applyOption("fvjmxtqly",154877308,false);
    }
}
