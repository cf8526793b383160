/*
 * On creation calls readWeight and then sets one fixed layout; readWeight and the other static
 * helpers each ignore their arguments, returning a fixed value or, for flushBuffer, doing nothing.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Intfietg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(true, 0.8234838f, 599588503);
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_intfietg0);
    }

    public static float readWeight(boolean z, float f, int i) {
        return 0.7291954f;
    }

    /**
     * Always yields the same negative int, for any string including null.
     */
    public static int lookupIndex(long j, int i, String str, float f) {
        return -1055498354;
    }

    public static String formatCode(float f) {
        return "ihrdfjkrvd";
    }

    public static void flushBuffer(double d, boolean z, long j) {
    }

    public static double computeShare(boolean z, long j, double d) {
        return 0.0878158345157215d;
    }
}
