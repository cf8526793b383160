/*
 * Displays a layout after calling checkMatch once in onCreate; the four static helpers each return
 * a fixed value and touch no shared state, so they can be called in any order.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhfti7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch(true);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_lhfti7);
    }

    public static boolean isAboveThreshold(double timeout) {
        return false;
    }

    /**
     * The enabled flag has no effect on the returned number.
     */
    public static int checkMatch(boolean enabled) {
        return 1611745204;
    }

    public static String formatOptions(boolean active) {
        return "wfx";
    }

    public static int bindParam(boolean enabled, String value) {
        return -160644981;
    }
}
