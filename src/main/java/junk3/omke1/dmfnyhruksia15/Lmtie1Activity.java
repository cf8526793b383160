/*
 * Activity that evaluates a static weight helper in onCreate before inflating its layout; both
 * helpers return fixed values and ignore their inputs.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmtie1Activity extends Activity {
    public static double computeWeight(long amount, float factor, boolean flag) {
        return 0.10884517732222376;
    }

    public static java.lang.String describeState(boolean flag) {
        return "ecvnudsiks";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight neither reads its arguments nor stores anything, so this call leaves the
        // activity unchanged.
        computeWeight(221382406846064465L, 0.30673677F, false);
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_lmtie1);
    }
}
