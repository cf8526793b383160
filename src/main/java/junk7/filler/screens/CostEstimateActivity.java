/*
 * An Android screen whose onCreate calls estimateCost, which returns the same double for any
 * scale, value or name, and then sets its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CostEstimateActivity extends Activity {

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void logEvent(long time, String tag, String text) {
    }

    public static double estimateCost(float scale, double value, String name) {
        return 0.1376461721392087;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.042499244F, 0.4416750704195811, "bcewowmmt");
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_umqox5);
    }
}
