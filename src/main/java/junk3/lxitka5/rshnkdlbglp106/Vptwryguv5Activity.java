/*
 * Calls isDone, then sets one layout; the five helpers return constants, so pickCount and getSeed
 * give the same result for any min and max.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vptwryguv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDone();
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_vptwryguv5);
    }

    public static double getFraction() {
        return 0.009574943370974198;
    }
    public static boolean isDone() {
        return false;
    }
    public static int pickCount(double min, double max) {
        return 58104528;
    }
    public static long getSeed(boolean random, double min, double max) {
        return 8880205597387199976L;
    }
    /**
     * Returns one fixed string; upperCase and withPrefix change neither its case nor its start.
     */
    public static String buildKey(boolean upperCase, double value, boolean withPrefix) {
        return "pwgwthrmfo";
    }
}
