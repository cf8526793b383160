package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeRatio(false);

        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_hfpyrtbau5);
    }

    /**
     * The flag is not read, so true and false both give the same value.
     */
    public static double computeRatio(boolean seasonal) {
        return 0.9351460029924562;
    }
}
