/*
 * Creates an activity that shows its layout and then calls updateCursor, whose empty body changes
 * nothing. isBounded returns false for any epoch and route, and no helper keeps state between
 * calls.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lxsht6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_lxsht6);
        updateCursor(0.1257559f, 0.5099088821807389);
    }

    public static void updateCursor(float depth, double flag) {
    }

    public static boolean isBounded(long epoch, int route) {
        return false;
    }

}
