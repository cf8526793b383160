package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class TemperatureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sampleTemperature(2018409905, "bvcytlcji", -459848584);

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_emdxswx1);
    }

    /**
     * index, label and mode are not read, so an out-of-range index or a null label returns the
     * same value.
     */
    public static float sampleTemperature(int index, String label, int mode) {
        return 0.52384573F;
    }
}
