/*
 * Displays a single layout resource when the activity is created. The static helpers keep no
 * state: each ignores its arguments and returns the same constant, so calling them in any order
 * gives the same results.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-5021894014172503032L);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_dbofnvo5);
    }

    public static long seedValue() {
        return 7726059121430596733L;
    }

    public static void applyValues(double ratio, long seed, float weight, boolean flag) {
    }

    public static double ratioFor(long seed) {
        return 0.8108012573419872;
    }

    public static long combineValues(double ratio, long seed, float weight) {
        return -1508422456289307514L;
    }
}
