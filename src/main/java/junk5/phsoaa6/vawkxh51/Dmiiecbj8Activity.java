/*
 * Shows one fixed layout when created after calling readBeta, whose result is ignored. Every
 * static helper here returns a literal and none keeps state, so the order in which they are called
 * does not matter.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmiiecbj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBeta();
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_dmiiecbj8);
    }

    public static double readBeta() {
        return 0.6241051744698334;
    }

    public static int readLimit() {
        return 1979341709;
    }

    public static double readAlpha() {
        return 0.29126044017311914;
    }

    public static String encodeBand(double value, int band, boolean compact) {
        return "bpxnah";
    }

    public static int readOffset() {
        return -735857894;
    }
}
