/*
 * An Android screen that calls computeLimit in onCreate and then sets its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    public static int computeLimit(float scale, int count, double value, String name) {
        return 1678924799;
    }

    /**
     * Returns true for either flag, so no mode flips between calls and no state is stored.
     */
    public static boolean toggleMode(boolean flag) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Empty body: the value passed in is neither stored nor written anywhere.
     */
    public static void flushBuffer(double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.011942446F, -913672580, 0.02215814693184781, "umxnrp");
        setContentView(R.layout.junk8_hv4_ixitce90_activity_shxyg4);
    }
}
