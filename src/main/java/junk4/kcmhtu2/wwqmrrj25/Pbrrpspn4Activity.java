/*
 * Shows one screen: onCreate runs the base setup, asks adjustCount for a stock figure, then
 * inflates its layout. None of the static helpers keep state. recordSample does nothing, and the
 * rest return fixed values whatever they are passed.
 */
package junk4.kcmhtu2.wwqmrrj25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbrrpspn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentStock = adjustCount(-1429783095);
        // Set the main content view for this activity
        setContentView(R.layout.junk4_kcmhtu2_wwqmrrj25_activity_pbrrpspn4);
    }

    public static int getCapacity() {
        int cap = 1643141352;
        return cap;
    }

    public static float getRate() {
        float rate = 0.63909906F;
        return rate;
    }

    public static String formatReport(float score, String label, int quantity, double unused) {
        return "cvhkthpu";
    }

    /**
     * The delta is not added to anything, so every call returns the same total.
     */
    public static int adjustCount(int delta) {
        int total = 1646714295;
        return total;
    }

    public static void recordSample(String seed, long label, float hint, double val) {
        // This operation currently performs no side effects.
    }
}
