/*
 * Calls checkLimit and then installs one layout; the five static helpers return constants
 * regardless of their arguments.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awredmk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.71811014f);
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_awredmk8);
    }

    public static int pickValue(boolean preferHigh, int fallback) {
        return -805658685;
    }
    /**
     * Returns false for every limit, so no value passed can make the check succeed.
     */
    public static boolean checkLimit(float limit) {
        return false;
    }
    public static float getFactor() {
        return 0.5989366f;
    }
    public static boolean isEnabled(int mode) {
        return false;
    }
    /**
     * Returns true whatever current is; it does not flip its argument.
     */
    public static boolean toggleMode(boolean current) {
        return true;
    }
}
