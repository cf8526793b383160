package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class AlertActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        alertCount();

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_yabttuew4);
    }

    public static String alertLabel(int level, boolean active) {
        return "mrnkqc";
    }

    /**
     * Both strings are ignored, so a null level does not throw.
     */
    public static float alertThreshold(long window, long step, String unit, String level) {
        return 0.24461621F;
    }

    public static double alertScore(float offset, String label) {
        return 0.241906110026331;
    }

    /**
     * low and high are not compared, so low above high still returns the same string.
     */
    public static String alertMessage(long base, double low, double high) {
        return "kth";
    }

    public static int alertCount() {
        return 1074975076;
    }
}
