/*
 * Inflates a fixed layout after calling hashFor, whose result is dropped. None of the static
 * helpers keep state or read their parameters: ratioFor, weight, hashFor and seedFor return
 * constants, and applyValues has an empty body. Passing a null label to applyValues therefore
 * causes no error.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor(3179001006082447656L, false, 0.028767109F, -1386158032958715380L);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_kyfjbvnk0);
    }

    public static double ratioFor(int count) {
        return 0.8977445328255929;
    }

    public static float weight() {
        return 0.48586398F;
    }

    public static long hashFor(long seed, boolean flag, float weight, long otherSeed) {
        return 7133108671918884650L;
    }

    public static void applyValues(String label, double ratio, float weight, int count) {
    }

    public static long seedFor(int count, double ratio, double otherRatio, float weight) {
        return -8716281981766343954L;
    }
}
