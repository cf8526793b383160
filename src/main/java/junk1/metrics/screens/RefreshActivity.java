package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scheduleRefresh(103785480);

        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_booly4);
    }

    /**
     * Empty body, so nothing is scheduled whatever intervalSeconds holds.
     */
    public static void scheduleRefresh(int intervalSeconds) {
    }
}
