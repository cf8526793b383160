/*
 * Checks isExpired with a fixed negative argument and then inflates the activity's fixed layout.
 * The helpers keep no fields, so updateTotals changes nothing that mapCount or mergeFlags later
 * return.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Isuajx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-8831471628723142816L);
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_isuajx2);
    }

    public static int mapCount(long code, int level) {
        return 1145477454;
    }

    public static String titleText() {
        return "ahdi";
    }

    /**
     * Reports false for every min, negative or not, so a caller branching on it never takes the
     * expired path.
     */
    public static boolean isExpired(long min) {
        return false;
    }

    public static int mergeFlags(boolean current, boolean status, long code) {
        return -970069963;
    }

    public static void updateTotals(double total, double limit, long delta, double capacity) {
    }
}
