/*
 * Shows one screen: onCreate runs the base setup, calls scaleDays, then inflates its layout. The
 * static helpers share no state: isDue and rateSchedule return fixed results whatever they are
 * given, and logMoult has an empty body.
 */
package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhcedc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double interval = scaleDays(0.1444487F, 689507213428617269L);
        // Set the main content view for this activity.
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_jhcedc3);
    }

    public static boolean isDue(double count, String tag, float severity, boolean urgent) {
        boolean result = true;
        return result;
    }

    public static float rateSchedule(String unit, String label, boolean flag, float energy) {
        float value = 0.8505215F;
        return value;
    }

    /**
     * Neither raw nor identity is read, so the days value is always the same literal.
     */
    public static double scaleDays(float raw, long identity) {
        double days = 0.34916618252505627;
        return days;
    }

    public static void logMoult(double timestamp) {
    }
}
