/*
 * Sets one layout as the screen, then calls recordEntry, which has an empty body; the other four
 * helpers return fixed strings or numbers.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijnbbuwc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_ijnbbuwc2);
        recordEntry(0.9869228007525364, -4512953031867268480L, "qawdkqb");
    }

    public static String labelFor(int index) {
        return "nfvs";
    }
    public static String nameFor(long id, float weight, boolean shortForm) {
        return "aolk";
    }
    /**
     * Stores nothing, so value, time and tag have no effect.
     */
    public static void recordEntry(double value, long time, String tag) {
    }
    /**
     * Returns 1456138107 for any path, length, stride and limit.
     */
    public static int countSteps(String path, double length, float stride, long limit) {
        return 1456138107;
    }
    public static double sampleRate(boolean highQuality, float factor) {
        return 0.6720798872040032;
    }
}
