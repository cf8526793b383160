/*
 * Shows a fixed layout when the activity is created, after one call to a static helper. Every
 * helper here returns a constant whatever its arguments, and none of them keeps state.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkgbbg3Activity extends Activity {
    public static String buildLabel(float level, long stamp, boolean flag) { return "jjsm"; }

    public static int computeCode() { return 1247631155; }

    public static String formatStatus(boolean flag, float level) {
        return "jwihmige";
    }

    public static double scaleFactor(String label, double ratio) { return 0.4066299414646152; }

    public static String provideTag() { return "vpjxvqwpo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call before any other work in onCreate.
        super.onCreate(savedInstanceState);

        Dkgbbg3Activity.formatStatus(true, 0.4920634f);



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_dkgbbg3);
    }
}
