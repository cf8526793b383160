/*
 * Inflates a fixed layout, then calls ratioFor and discards the value. The static helpers share
 * nothing; seedValue, scaleRatio, ratioFor and weightFor each return one constant, so, for
 * example, scaleRatio gives the same result for a ratio of 0 as for 1.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_rtdrenee0);
        ratioFor(833216713, -281506116);
    }

    public static long seedValue() {
        return 3432889163709076413L;
    }

    public static double scaleRatio(double ratio) {
        return 0.7960579961761207;
    }

    public static double ratioFor(int count, int otherCount) {
        return 0.30764368259787644;
    }

    public static double weightFor(String label, long seed, double ratio) {
        return 0.26764539534623977;
    }
}
