/*
 * Displays one fixed layout and does nothing else in onCreate, calling none of its helpers. Each
 * static helper returns a constant that does not depend on its arguments, so isEnabled is always
 * false and matches is always true.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_tsdhwjagh3);
    }

    public static double ratioFor(int count, double ratio) {
        return 0.4626232057491113;
    }

    public static String labelFor(long seed, float weight, float otherWeight, float thirdWeight) {
        return "qbhgpa";
    }

    public static boolean matches(String label, long seed, double ratio) {
        return true;
    }

    public static String tagFor(double ratio, int count) {
        return "odgtbgxnbd";
    }

    public static boolean isEnabled() {
        return false;
    }
}
