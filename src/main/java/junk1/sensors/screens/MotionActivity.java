package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class MotionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkSensorHealth();

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_imfwygyy3);
    }

    public static boolean isMotionDetected(long now) {
        return false;
    }

    /**
     * Empty body: the value is not stored, so isMotionDetected still returns false afterwards.
     */
    public static void recordMotion(long now, float value) {
    }

    public static boolean checkSensorHealth() {
        return true;
    }
}
