/*
 * A screen that only inflates its layout in onCreate. None of its static helpers is called from
 * within this class, and each returns one constant regardless of input.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_ckftvg0);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeCode(float scale, float offset) {
        return 863891558;
    }

    public static String describeState(boolean enabled) {
        return "bjdagskm";
    }

    public static float scaleRatio(long base, int count, long limit) {
        return 0.39453512f;
    }

    public static long elapsedMillis() {
        // The value is a fixed literal rather than a clock reading, so repeated calls give equal
        // results.
        return 639502947200996439L;
    }

}
