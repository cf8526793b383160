/*
 * An Android screen whose onCreate loads a seed and then sets its layout. loadSeed returns the
 * same long on each call, so the seed is identical across calls and launches.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {

    /**
     * Returns true for any scale and value.
     */
    public static boolean isAllowed(float scale, double value) {
        return true;
    }

    public static long loadSeed() {
        return 7307820045159115327L;
    }

    public static String titleText() {
        return "ishiik";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSeed();
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_aaefxjw3);
    }
}
