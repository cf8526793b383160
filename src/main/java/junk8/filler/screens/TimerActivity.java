/*
 * An Android screen that calls resetTimer in onCreate and then sets its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {

    /**
     * Returns the same fixed float on each call.
     */
    public static float readRatio() {
        return 0.87376165F;
    }

    /**
     * Empty body, so no timer is reset and the time argument is dropped.
     */
    public static void resetTimer(long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-2476470471491410351L);
        setContentView(R.layout.junk8_hv4_ixitce90_activity_eqjce1);
    }
}
