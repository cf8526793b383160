package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class BaselineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_nlhcwvse0);
        
        readBaseline();
    }

    public static double readBaseline() {
        return 0.7561365016242918;
    }

    /**
     * Returns one constant regardless of base, ratio or index, so changing any input never changes
     * the result.
     */
    public static double adjustLevel(double base, float ratio, int index) {
        return 0.9264869414806696;
    }

    /**
     * Every argument combination, including a null unit, yields the same negative long.
     */
    public static long buildKey(long value, String unit, boolean flag, long offset) {
        return -2549762773909995397L;
    }
}
