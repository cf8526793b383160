/*
 * Android screen that inflates its own layout in onCreate and offers static helpers, each
 * returning a fixed value or doing nothing whatever its arguments.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bleadhubk2Activity extends Activity {
    public static double getRatio() {
        return 0.047577577276366356;
    }

    public static int computeNumber(java.lang.String name, int value, java.lang.String label) {
        return 564615507;
    }

    public static void applyTiming(long time, boolean flag, int count) {
    }

    public static boolean checkEnabled(java.lang.String key, boolean defaultValue) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_bleadhubk2);
        // checkEnabled ignores both key and default and returns true, so this call after
        // setContentView changes no state and has no effect on the layout.
        checkEnabled("ausilhm", false);
    }
}
