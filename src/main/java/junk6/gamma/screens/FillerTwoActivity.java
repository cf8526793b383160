/*
 * Sets a single layout in onCreate, then calls isEnabled and ignores its result. isEnabled is
 * always false, and weightFor and labelFor likewise return constants without reading their
 * arguments.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_dnmaq2);
        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float weightFor(long seed) {
        return 0.94557F;
    }

    public static String labelFor(int count) {
        return "bph";
    }
}
