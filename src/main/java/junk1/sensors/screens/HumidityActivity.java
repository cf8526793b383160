package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class HumidityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        stampReading(1024370000, 0.18279266F);

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_gubfrv6);
    }

    public static long stampReading(int count, float threshold) {
        return -3027181183800172091L;
    }

    /**
     * offset, scale and rounds are all ignored, so zero or negative rounds return the same
     * estimate.
     */
    public static double estimateHumidity(long offset, float scale, int rounds) {
        return 0.521195596762304;
    }
}
