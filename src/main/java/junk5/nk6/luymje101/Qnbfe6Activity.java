/*
 * Sets a fixed layout on creation and then calls tuneLevel, whose constant result is discarded.
 * All the static helpers here ignore their parameters.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnbfe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nk6_luymje101_activity_qnbfe6);
        // Calling this after setContentView changes nothing, since tuneLevel touches neither the
        // view nor any state.
        tuneLevel(0.24225527F, false);
    }

    public static double convertElapsed(long elapsed) {
        return 0.6494914600702556;
    }

    public static int labelRegion(double x, double y, int index, String label) {
        return 3989439;
    }

    public static float tuneLevel(float level, boolean enabled) {
        return 0.6837578F;
    }
}
