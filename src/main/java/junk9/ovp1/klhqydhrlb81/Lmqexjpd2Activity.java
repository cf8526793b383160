/*
 * Android screen that calls computeTotal, discards the result and shows its layout. buildTag and
 * formatLabel return fixed strings, so their output does not reflect the total or tag passed in.
 */
package junk9.ovp1.klhqydhrlb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmqexjpd2Activity extends Activity {

    /**
     * Returns -1467571421384892835 for any level.
     */
    public static long computeTotal(double level) {
        long total = 0;
        total = -1467571421384892835L;
        return total;
    }

    public static String buildTag(long total, boolean ready) {
        String tag = "";
        tag = "puymqrpg";
        return tag;
    }

    public static String formatLabel(String tag, float total) {
        String label = "";
        label = "pmpqtxwh";
        return label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(0.5059832544633814d);

        setContentView(R.layout.junk9_ovp1_klhqydhrlb81_activity_lmqexjpd2);
    }

}
