/*
 * A screen that calls buildTag with literal arguments before inflating its layout and drops the
 * returned string. The static helpers read none of their parameters: each returns a constant, and
 * recordEvent does nothing.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.4735205267472308, 829528431, "dcqcug");
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_wdlwburu2);
    }

    public static boolean isPending(long limit, boolean enabled) {
        return false;
    }

    public static String buildTag(double factor, int level, String label) {
        return "ysiak";
    }

    public static void recordEvent(boolean enabled, String label, String value) {
    }

    /**
     * A zero limit causes no division error, because no arithmetic is done on the arguments.
     */
    public static double ratioOf(long base, long limit, String label, String value) {
        return 0.3207050869437018;
    }

    public static float weightOf(int level, String label) {
        return 0.37818837f;
    }

}
