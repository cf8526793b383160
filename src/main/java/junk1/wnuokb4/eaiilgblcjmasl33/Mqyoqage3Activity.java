/*
 * On creation calls buildLabel and then sets one fixed layout; buildLabel and the other three
 * static helpers each return a hard-coded constant whatever they are passed, so nothing is stored
 * between calls.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mqyoqage3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(6063290314546951250L, 0.7893632f, "kmomvkxve");
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_mqyoqage3);
    }

    public static int countItems(long j) {
        return 1248035538;
    }

    public static long buildLabel(long j, float f, String str) {
        return -5708894938105806150L;
    }

    /**
     * Returns the same long even when str is null.
     */
    public static long measureDelay(String str, long j, double d, long j2) {
        return 1175554974406227661L;
    }

    public static double sampleRate() {
        return 0.11146715193634238d;
    }
}
