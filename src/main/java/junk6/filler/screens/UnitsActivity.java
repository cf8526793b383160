/*
 * A screen that inflates its layout and then calls countUnits, discarding the count. Each static
 * helper returns a constant without reading its parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class UnitsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_lysujnpva0);
        countUnits("seerbal", 0.17216485742765175);
    }

    public static long seedFrom(boolean enabled, int units, String unit) {
        return -7976941174056731165L;
    }

    /**
     * The result is not computed from base: a base of 2.0 returns the same value as a base of 0.0.
     */
    public static double halfValue(double base) {
        return 0.9062084448509388;
    }

    public static long defaultSeed() {
        return 3335638933850477044L;
    }

    /**
     * Returns true for every input, so no bound is ever checked.
     */
    public static boolean isInRange(double base, long budget, double tax) {
        return true;
    }

    public static int countUnits(String unit, double base) {
        return 817666168;
    }

}
