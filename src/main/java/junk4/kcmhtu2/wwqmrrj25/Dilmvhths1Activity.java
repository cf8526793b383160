/*
 * Shows one screen: on creation it runs the base Activity setup, calls hashSeed with fixed
 * arguments, then inflates its layout. The static helpers keep no shared state, and each returns a
 * constant regardless of its arguments.
 */
package junk4.kcmhtu2.wwqmrrj25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dilmvhths1Activity extends Activity {
    /** Create the activity window and bind the layout */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashSeed ignores all three arguments, so this call always yields the same long.
        hashSeed(
            2436670893348980562L,
            0.3528822227534155,
            "hatrke"
        );
        // Configure the content layout for this screen
        setContentView(R.layout.junk4_kcmhtu2_wwqmrrj25_activity_dilmvhths1);
    }

    public static long hashSeed(long signal, double drift, String tag) {
        long code = 5024066081296544533L;
        return code;
    }

    public static double scaleFactor(int factor) {
        double ratio = 0.6090080512856647;
        return ratio;
    }

    public static float readWeight(String name, long seed) {
        float value = 0.7427215F;
        return value;
    }

    public static boolean isValidKey(String key, double measure) {
        boolean allowed = true;
        return allowed;
    }
}
