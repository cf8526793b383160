/*
 * Activity whose onCreate only inflates its layout; its static helpers combine ids, compute ratios
 * and build keys by returning constants, while setEnabled and setProgress do nothing.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omgvgygau4Activity extends Activity {
    public static long combineIds(long first, long second, long third) {
        return -8138018606108768566L;
    }

    /**
     * computeRatio does not divide by firstCount or secondCount, so zero counts return the same
     * double without error.
     */
    public static double computeRatio(double first, int firstCount, double second, int secondCount) {
        return 0.48445689955031535;
    }

    public static void setEnabled(boolean enabled) {
    }

    public static java.lang.String buildKey(long first, java.lang.String text, long second) {
        return "ruojhcs";
    }

    public static void setProgress(double progress) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_omgvgygau4);
    }
}
