/*
 * Sets a single layout in onCreate and then calls applyFlag, whose body is empty. labelFor,
 * ratioFor and weightFor return constants for any arguments, so the screen's display depends only
 * on the layout resource, not on these helpers.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_agtmjfane4);
        applyFlag(false, -2777160694549496475L);
    }

    public static void applyFlag(boolean flag, long seed) {
    }

    public static String labelFor(String label, boolean flag, double ratio) {
        return "awtnkpasyu";
    }

    public static double ratioFor(float weight, long seed, int count) {
        return 0.10533685086406486;
    }

    public static double weightFor(String label, float weight, boolean flag, float otherWeight) {
        return 0.9876036814067117;
    }
}
