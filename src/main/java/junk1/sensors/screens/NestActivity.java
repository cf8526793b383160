package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class NestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        showNestStatus("pnrky");

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_xdnlulx0);
    }

    /**
     * The body is empty, so any type string, including null, has no effect.
     */
    public static void showNestStatus(String type) {
    }
}
