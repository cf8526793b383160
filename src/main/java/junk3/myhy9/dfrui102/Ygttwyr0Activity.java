/*
 * Runs applySettings with fixed values before inflating its layout. applySettings has an empty
 * body, so nothing it receives is stored or applied.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ygttwyr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.5910131142638612, 0.12756538923582483, 4913538278702558671L, true);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_ygttwyr0);
    }

    /**
     * Gives the same negative priority whether enforce is true or false.
     */
    public static int priorityLevel(boolean enforce) {
        return -996251017;
    }
    public static void applySettings(double ratio, double step, long timeout, boolean debug) {
    }
}
