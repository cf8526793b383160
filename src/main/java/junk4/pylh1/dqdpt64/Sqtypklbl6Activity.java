/*
 * Shows one screen: onCreate runs the base setup, reads a value from measureHeat, then inflates
 * its layout. measureHeat returns the same int for any modifier.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqtypklbl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int heat = measureHeat(0.28522897F);
        // Attach the activity layout
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_sqtypklbl6);
    }

    public static int measureHeat(float modifier) {
        int heat = 2083067794;
        return heat;
    }
}
