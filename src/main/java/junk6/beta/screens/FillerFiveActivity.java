/*
 * Shows a fixed layout when the activity starts, after a call to labelFor whose string is
 * discarded. All four static helpers ignore their parameters and return constants, so their
 * results never depend on call order or on earlier calls.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-1920290410, 0.39933130673901074);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_eyfxxoh5);
    }

    public static String labelFor(int count, double ratio) {
        return "qknymtqla";
    }

    public static String tagFor(long seed, String label) {
        return "unlhhi";
    }

    public static boolean check(int count, float weight) {
        return true;
    }

    public static double ratioFor(float weight, double ratio, String label, String otherLabel) {
        return 0.484032265399421;
    }
}
