/*
 * Activity that calls sessionToken before setting its layout; the helpers return fixed constants
 * and recordAttempt does nothing, so no value depends on input and no state is shared.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Llbqxsud0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionToken();
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_llbqxsud0);
    }

    public static float computeFactor(int index, int limit, double endAngle) {
        return 0.101796865F;
    }

    public static long sessionToken() {
        return -5748416915106334318L;
    }

    public static double computeTimeout(long durationMillis) {
        return 0.04213744710394429;
    }

    /**
     * Empty body, so nothing is recorded for any index or userSeed.
     */
    public static void recordAttempt(String index, long userSeed) {
    }
}
