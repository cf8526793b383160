package junk1.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class ReadinessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady();

        setContentView(R.layout.junk1_crunbg3_iavgwxll60_activity_jckyvcdvm3);
    }

    public static long encodeStamp(long base, float phase, boolean forward) {
        return -7816652461554871801L;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns true on every call, so any check against it takes the ready branch.
     */
    public static boolean isReady() {
        return true;
    }

    public static double scaleValue(long value) {
        return 0.3282688290916428;
    }

    /**
     * Any count, including zero or NaN, maps to the same negative long.
     */
    public static long toTicks(double count) {
        return -4463087014540400937L;
    }
}
