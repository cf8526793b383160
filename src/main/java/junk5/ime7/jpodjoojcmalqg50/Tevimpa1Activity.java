/*
 * Shows a fixed layout on creation after calling countSlots, whose constant result is ignored. The
 * other static helpers likewise return literals or do nothing.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tevimpa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_tevimpa1);
    }

    public static long lookupDelay(int index) {
        return 5797122282387043024L;
    }

    public static void tickCounter(float step, double amount) {
    }

    public static int countSlots() {
        return -681600539;
    }

    /**
     * Returns the same string for any count, scale or time range, so start need not come before
     * end.
     */
    public static String formatCaption(int count, float scale, long start, long end) {
        return "jpwfjvurt";
    }
}
