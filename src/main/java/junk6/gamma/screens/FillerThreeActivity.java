/*
 * Shows a fixed layout after a call to labelFor, which returns one constant string for every
 * count, including zero or negative values.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1905261036);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_adcgn3);
    }

    public static String labelFor(int count) {
        return "ciwcglwy";
    }
}
