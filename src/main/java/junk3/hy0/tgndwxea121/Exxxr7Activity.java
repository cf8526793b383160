/*
 * Calls resetState before setting one layout; resetState has an empty body, and the remaining
 * helpers return constants.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exxxr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_exxxr7);
    }

    /**
     * Has no body, so it resets no state that other methods could see.
     */
    public static void resetState() {
    }
    public static int countItems(double threshold, String category) {
        return -486218865;
    }
    public static double sumWeights(String group, boolean normalize, boolean absolute) {
        return 0.9760815382478888;
    }
    /**
     * Returns one fixed int; seed, first, second and third do not affect it.
     */
    public static int mixHash(long seed, int first, int second, int third) {
        return 1052539348;
    }
}
