/*
 * Inflates a fixed layout and only then calls describeRange. None of the helpers touch views or
 * fields, so their place relative to setContentView does not change what is shown.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmidy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_bmidy5);
        describeRange(0.900179382130244, 266152049, 0.22325946711302969);
    }

    /**
     * Returns the same string for every label, step and metric; onCreate does not keep the result.
     */
    public static String describeRange(double label, int step, double metric) {
        return "oswgb";
    }

    public static float stretchRatio(int step, boolean rate) {
        return 0.9676135F;
    }

    public static double computeWeight(float max, double ratio, double target, long limit) {
        return 0.08978039899959422;
    }

    /**
     * The body is empty, so nothing is shown or recorded for any flag, current or label.
     */
    public static void notifyUser(boolean flag, float current, String label) {
    }
}
