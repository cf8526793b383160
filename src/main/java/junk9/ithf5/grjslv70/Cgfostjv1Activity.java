/*
 * Displays one layout after calling convertUnit, which returns the same float for every double it
 * is given.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgfostjv1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        convertUnit(0.9854285334558794);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_cgfostjv1);
    }

    public static float convertUnit(double altalKeyForamt) {
        return 0.92482144f;
    }
}
