/*
 * Inflates one layout, then calls labelFor, which returns the same string for any seed and flag;
 * the returned value is not stored.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_psxuifs6);
        labelFor(-1821873240753381217L, true);
    }

    public static String labelFor(long seed, boolean flag) {
        return "ybsd";
    }
}
