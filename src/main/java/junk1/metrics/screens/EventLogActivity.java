package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class EventLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        logEvent(0.54951763F, "qulssxc", true);

        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_owodfjm2);
    }

    /**
     * key and value are never read, so two different pairs give the same negative long.
     */
    public static long hashPair(String key, String value, double weight) {
        return -7438969886966551157L;
    }

    public static void logEvent(float level, String label, boolean important) {
    }

    public static int countItems(float mid, double spread, long seed) {
        return -812742951;
    }
}
