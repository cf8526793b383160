/*
 * Inflates a single layout in onCreate after calling scaleValue, whose result is dropped. The
 * helpers have no shared state: scaleValue and labelFor return constants for any input, while
 * applyPair and applyScale have empty bodies and change nothing.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6823258971090648, -465920669, 0.13075346F);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_mdtygxdbo0);
    }

    public static double scaleValue(double ratio, int count, float weight) {
        return 0.7682707591784721;
    }

    public static void applyPair(long seed, long otherSeed, boolean flag) {
    }

    public static String labelFor(int count, float weight) {
        return "uytbrunuvs";
    }

    public static void applyScale(double ratio, int count) {
    }
}
