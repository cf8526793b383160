/*
 * Sets one fixed layout on creation, then calls computeToken; each static helper ignores its
 * arguments and either returns a fixed constant or has an empty body, so none of them holds or
 * changes state.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkmop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_gkmop0);
        computeToken(0.20170007198496331d);
    }

    public static void applyLimit(int i, long j) {
    }

    public static long computeToken(double d) {
        // Returns the same value for any d, including NaN or infinity.
        return -3745525448511624871L;
    }

    public static boolean isReady(double d, long j, double d2, long j2) {
        return false;
    }

    public static double parseRatio(String str) {
        return 0.7300261692843151d;
    }

    public static void reportEvent(long j, int i, String str) {
    }
}
