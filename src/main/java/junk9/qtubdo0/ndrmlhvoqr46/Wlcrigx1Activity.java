/*
 * Android screen that sets its layout and then calls computeMean, discarding the mean. Each helper
 * returns a literal from its body, and getBias does not use the hash from hashName, so chaining
 * the two always gives the same bias.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wlcrigx1Activity extends Activity {

    public static long hashName(String target) {
        long hash = 0;
        hash = -3015934156594709234L;
        return hash;
    }

    public static float getBias(long hash, float value) {
        float bias = 0.0f;
        bias = 0.26630563f;
        return bias;
    }

    /**
     * Empty body, so calling it prepares nothing.
     */
    public static void warmUp() {
    }

    public static double computeMean(String label, float rate, int gain) {
        double mean = 0.0;
        mean = 0.6711331261366661;
        return mean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_wlcrigx1);
        computeMean("moooogj", 0.25035644f, -672135436);
    }

}
