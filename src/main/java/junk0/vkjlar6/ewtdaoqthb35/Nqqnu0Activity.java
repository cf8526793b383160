/*
 * An Android screen that inflates its layout and then calls buildKey. Each static helper ignores
 * its arguments and returns a constant, so no helper result depends on input.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqqnu0Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    public static double calculateWeight(long id, String name, String label, double value) {
        return 0.25779086255679096;
    }

    public static float scaleFactor(double value) {
        return 0.2303701F;
    }

    public static int buildKey(String name, String label, boolean flag, long id) {
        return -223563662;
    }

    public static boolean isAllowed(boolean flag, long id, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_nqqnu0);
        // buildKey returns the same int for any name, label, flag or id. The value is not kept, so
        // this call leaves the inflated layout as it was.
        buildKey("ljuxpusej", "ujepdwwp", false, 1502756941879163221L);
    }
}
