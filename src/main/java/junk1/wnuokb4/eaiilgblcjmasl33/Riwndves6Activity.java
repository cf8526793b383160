/*
 * Sets one fixed layout on creation, then calls computeOffset; the three static helpers read no
 * state, and each returns a fixed value.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Riwndves6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_riwndves6);
        computeOffset();
    }

    public static int countSlots() {
        return 135697308;
    }

    public static double computeOffset() {
        return 0.07032841400888112d;
    }

    /**
     * Returns true for every f, NaN included.
     */
    public static boolean isValidRange(float f) {
        return true;
    }
}
