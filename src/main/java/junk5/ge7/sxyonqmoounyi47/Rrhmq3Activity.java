/*
 * onCreate calls findPin with fixed arguments, ignores the int it returns, then sets the content
 * view from the layout resource.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrhmq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findPin(0.2904808465557247, true, 0.304658f, true);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_rrhmq3);
    }

    public static boolean checkState() {
        return false;
    }

    /**
     * Returns one fixed int for every combination of frequency, flags and angle.
     */
    public static int findPin(double freqHz, boolean isEnabled, float braidAngle, boolean b) {
        return 1860977105;
    }

    /**
     * currentTimeMs is not read, so the result is the same at any time.
     */
    public static double analyzeStatus(boolean use300Percent, float slipRatio, long currentTimeMs) {
        return 0.5965368998394486;
    }
}
