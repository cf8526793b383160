/*
 * Shows one layout after calling hashFor with a literal label and seed and ignoring the result.
 * seedFor, hashFor and countFor keep no state and each returns a single constant, so identical or
 * differing inputs produce the same output.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor("iauafyqgbq", -7648866606787641387L);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_uxusvhn2);
    }

    public static long seedFor(double ratio, float weight, double otherRatio) {
        return 623707326193751811L;
    }

    public static long hashFor(String label, long seed) {
        return -8282571508971727377L;
    }

    public static int countFor(int count, double ratio, double otherRatio) {
        return -376487973;
    }
}
