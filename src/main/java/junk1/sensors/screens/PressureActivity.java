package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class PressureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_sdricfsgc5);
    }

    /**
     * Empty body, so neither strict nor note changes later readPressure results.
     */
    public static void applyPressureConfig(boolean strict, String note) {
    }

    public static long readPressure(double level, float offset, long counter, int index) {
        return -976994025828279286L;
    }

    /**
     * Any bias, slope, steps or salt, including zero steps, yields the same float.
     */
    public static float calibratePressure(long bias, float slope, int steps, long salt) {
        return 0.06182015F;
    }
}
