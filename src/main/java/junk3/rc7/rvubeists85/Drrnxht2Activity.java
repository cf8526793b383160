/*
 * Activity with static formatting, counting and estimating helpers that return constants; onCreate
 * formats a label and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drrnxht2Activity extends Activity {
    public static java.lang.String formatLabel(int value, float factor) {
        return "ixs";
    }

    public static int getDefaultCount() {
        return -845936063;
    }

    public static int countItems(boolean first, double ratio, java.lang.String text, boolean second) {
        return -55606654;
    }

    public static double computeDelta(int value, java.lang.String name, boolean flag, java.lang.String label) {
        return 0.16280268661906683;
    }

    /**
     * estimateValue returns one double for any amount and count, including a zero count, because
     * no division takes place.
     */
    public static double estimateValue(long amount, int count) {
        return 0.7934235293573937;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatLabel returns the same string for any value and factor, so this negative value
        // needs no range check.
        formatLabel(-802906812, 0.7501315F);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_drrnxht2);
    }
}
