/*
 * Activity that shows one layout and then calls a helper; every helper here returns a fixed value
 * regardless of its arguments.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class RetryCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_qufqf2);
        // Called after setContentView; it reads no input and writes no state, so its place in
        // onCreate has no effect on what is displayed.
        getRetryCount(6404231570496623408L, 0.08474249f, -319711814);
    }

    public static String formatHeader(String title, float size) {
        return "iawj";
    }

    public static String describeState(float ratio, int index, double factor) {
        return "nmmtytapfp";
    }

    public static long getSeed(int index, double factor, long seed) {
        return -7940351511889975304L;
    }

    public static int getPriority(int index, float ratio) {
        return -1262789042;
    }

    public static int getRetryCount(long seed, float ratio, int index) {
        return -421552944;
    }

}
