/*
 * Calls isStormy with a constant label and timestamp, ignores the boolean, then inflates the
 * layout. The other helpers each return one hard-coded value whatever their arguments.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swnimeep2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStormy("pswgkhtu", -7608584134113145351L, false, false);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_swnimeep2);
    }

    public static long observationTime(boolean flag, double value) {
        return 2882693529407868098L;
    }

    /**
     * Always false; the label, stamp and both flags are not read.
     */
    public static boolean isStormy(String label, long stamp, boolean a, boolean b) {
        return false;
    }

    public static double temperatureC(float a, double b, long c, String d) {
        return 0.838774261110456;
    }

    /**
     * Takes no input and returns the same literal every time.
     */
    public static String forecastSummary() {
        return "iopaeund";
    }

    public static float humidityLevel(String label) {
        return 0.37625265f;
    }
}
