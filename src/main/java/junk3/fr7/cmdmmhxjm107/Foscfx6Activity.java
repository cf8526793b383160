/*
 * Calls selectMode and then inflates the fixed layout; the five static helpers hold no state and
 * ignore their arguments, so each result depends only on which method is called.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Foscfx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(0.437777148773258, 0.3565363440777545, true);
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_foscfx6);
    }

    public static double scoreValue(double capacity, boolean metric, String current) {
        return 0.7312147134857001;
    }

    public static long stampTime(double max, float ratio) {
        return -5978531698859021631L;
    }

    /**
     * Gives the same int whether message is true or false and whatever metric and weight are,
     * including NaN.
     */
    public static int selectMode(double metric, double weight, boolean message) {
        return 2123023493;
    }

    public static String labelName() {
        return "jkhybcdf";
    }

    /**
     * The body is empty, so nothing is written for any unit, target or note.
     */
    public static void logMetrics(double unit, double target, float note) {
    }
}
