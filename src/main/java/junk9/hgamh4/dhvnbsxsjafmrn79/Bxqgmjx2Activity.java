/*
 * Shows a single screen. onCreate calls the superclass, makes one isReady call whose result is
 * discarded, then inflates its layout. The other static helpers return fixed constants and read no
 * arguments or state.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxqgmjx2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // isReady returns true whatever it is passed and keeps no state, so this call has no
        // effect on the screen that follows.
        isReady(292501910, 0.2339133f);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_bxqgmjx2);
    }

    public static boolean isReady(int timeoutMs, float coffMaxsleepMs) {
        return true;
    }

    public static double getScaleFactor() {
        return 0.006575458079798646;
    }

    public static boolean matchesPattern(double scale, String text) {
        return false;
    }

    public static double computeWeight(boolean enabled) {
        return 0.9831830686130382;
    }
}
