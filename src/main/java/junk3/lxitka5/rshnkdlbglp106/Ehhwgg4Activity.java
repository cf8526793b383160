/*
 * Calls getSpread before setting one layout as the screen; all five helpers return literals
 * regardless of input.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehhwgg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpread();
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_ehhwgg4);
    }

    /**
     * Returns -1137490966 for any text, including null or empty, since the string is never parsed.
     */
    public static int parseSize(String text) {
        return -1137490966;
    }
    /**
     * Returns 0.45366347f without reading text.
     */
    public static float parseRatio(String text) {
        return 0.45366347f;
    }
    public static double getDeviation() {
        return 0.2965863357096973;
    }
    public static long windowTicks(float rate, int count, long start) {
        return -4337986401594604857L;
    }
    public static double getSpread() {
        return 0.5727311839260972;
    }
}
