package junk1.export.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class HistoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        historyLabel();

        setContentView(R.layout.junk1_eso5_lonmvbg113_activity_ygrowbo3);
    }

    /**
     * Returns the same fixed string on each call.
     */
    public static String historyLabel() {
        return "irbulcx";
    }

    public static void appendHistory(long value, String kind, long id) {
    }

    /**
     * Ignores all four arguments and returns one fixed negative int whatever they hold.
     */
    public static int alertCount(int level, String label, String unit, long time) {
        return -1251451239;
    }
}
