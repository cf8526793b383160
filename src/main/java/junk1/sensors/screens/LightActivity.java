package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class LightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        measureLux(-9179026387616089326L, 0.6994316F, "ybojqijk", true);

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_tjhdwtqv2);
    }

    /**
     * No argument is read, so calibrate true or false and a null source all return the same
     * constant.
     */
    public static double measureLux(long baseTime, float factor, String source, boolean calibrate) {
        return 0.9733309522618059;
    }
}
