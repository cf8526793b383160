/*
 * Creates an activity that calls matchesPattern and then shows its layout. matchesPattern always
 * returns false without looking at its string, and weighValue and pendingCount return fixed
 * numbers. Since no helper keeps state, the order of calls does not matter.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykdfmpu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesPattern("utrxv", 0.088128686f);
        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_ykdfmpu2);
    }

    public static double weighValue(float pixelInMs, boolean lastMs) {
        return 0.813932558918592;
    }

    public static boolean matchesPattern(String rel, float value) {
        return false;
    }

    public static int pendingCount() {
        return -1955394471;
    }

}
