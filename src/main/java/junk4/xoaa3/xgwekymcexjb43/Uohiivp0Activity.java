/*
 * Sets a fixed layout on creation after one call to weighValue. All three static helpers return
 * constants that do not depend on their arguments.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uohiivp0Activity extends Activity {
    public static float weighValue(double weight, String label, boolean flag, String tag) { return 0.61689675f; }

    public static String joinTokens(float level, long stamp) {
        return "ylmblxymxv";
    }

    public static int pickIndex() {
        return -1640668675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first, because the platform requires onCreate overrides to call through to
        // the superclass.
        super.onCreate(savedInstanceState);

        Uohiivp0Activity.weighValue(0.6566018205994519, "equf", false, "bpkkckqbky");



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_uohiivp0);
    }
}
