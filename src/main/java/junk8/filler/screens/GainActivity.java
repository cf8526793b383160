/*
 * An Android screen that sets its layout and then calls computeGain. computeGain and readWeight
 * each return one constant float, and recordEvent has an empty body, so none of them keeps or
 * changes state between calls.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GainActivity extends Activity {

    public static float computeGain(long time, float scale, double value, long time2) {
        return 0.41444212F;
    }

    public static void recordEvent(long time, long time2, int count, String name) {
    }

    public static float readWeight(String name, boolean flag) {
        return 0.28600174F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hv4_ixitce90_activity_bnybjdov3);
        // This call comes after setContentView, and the constant gain it returns is not applied to
        // any view.
        computeGain(-3509119163369020833L, 0.74493444F, 0.04185505761373265, -5559827508467554708L);
    }
}
