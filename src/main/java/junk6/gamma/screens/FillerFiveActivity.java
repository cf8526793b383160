/*
 * Creates a screen with one fixed layout after calling countFor, whose result is not kept.
 * countFor and weightFor ignore their inputs and return constants, and no state links them.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(320993531245299463L);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_gdaikb5);
    }

    public static int countFor(long seed) {
        return 1816001594;
    }

    public static float weightFor(boolean flag, float weight, float otherWeight) {
        return 0.7510828F;
    }
}
