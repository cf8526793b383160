/*
 * An Android screen that calls readLevel in onCreate before setting its layout. Each static helper
 * returns a fixed value, or in the case of applyOffset does nothing, so results never depend on
 * the doubles, longs, flags or strings passed in.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadLevelActivity extends Activity {

    public static float readLevel(double value, String name, boolean flag) {
        return 0.29980683F;
    }

    public static float scaleFactor(int count, long time, boolean flag, boolean flag2) {
        return 0.95205F;
    }

    /**
     * Empty body: the coordinates, scale and time are accepted and then dropped.
     */
    public static void applyOffset(double x, double y, float scale, long time) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int computeHash(long time, long time2) {
        return -45217369;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel(0.2362940812837202, "fiokpr", false);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_gvxbnttbt2);
    }
}
