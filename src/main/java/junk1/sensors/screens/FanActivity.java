package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class FanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isFanRunning();

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_vhgcu7);
    }

    public static double fanSpeed(boolean enabled) {
        return 0.7935235100626774;
    }

    /**
     * area and timestamp do not enter the result, so zero or negative inputs give the same rate.
     */
    public static double airflowRate(int area, long timestamp) {
        return 0.49041410200797697;
    }

    /**
     * Returns false on every call, independent of any field or device state.
     */
    public static boolean isFanRunning() {
        return false;
    }
}
