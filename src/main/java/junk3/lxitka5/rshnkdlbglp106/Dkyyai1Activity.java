/*
 * Calls deriveDensity, then installs one layout; the three helpers return constants and read none
 * of their arguments.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkyyai1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveDensity(1481934935, 0.020908833f, -4832751033221857444L, 731049420);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_dkyyai1);
    }

    /**
     * Returns the same long for any key and salt, so distinct keys share one value.
     */
    public static long hashKey(String key, String salt) {
        return -6022500439466489831L;
    }
    public static long getTimeout(int attempts, boolean retry) {
        return -7716309814893007887L;
    }
    public static double deriveDensity(int count, float scale, long area, int depth) {
        return 0.9141985949963998;
    }
}
