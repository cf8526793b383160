/*
 * Android screen that calls weighValue with fixed arguments before setting its layout. Each static
 * method returns a constant or nothing, whatever it is passed.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwdgntini4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighValue(false, 0.5143105314510228, "bwpbu");

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_hwdgntini4);
    }

    /**
     * Returns true for any value, count or timeout.
     */
    public static boolean isReady(double value, int count, long timeout) {
        return true;
    }

    public static double weighValue(boolean flag, double value, String key) {
        return 0.4918831242096243;
    }

    public static void flushQueue() {
        return;
    }

    /**
     * Returns a fixed double, so a zero count does not cause a division error.
     */
    public static double averageRate(int total, int count) {
        return 0.5650348366110223;
    }

    /**
     * The same string comes back whatever the prefix, flags or weight.
     */
    public static String buildKey(String prefix, boolean upper, boolean padded, float weight) {
        return "bhburh";
    }
}
