/*
 * An Activity that sets its layout on creation. Before that, computeOffset is called with fixed
 * arguments and its constant result is dropped. isExpired always answers false and is not called
 * here.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itvbbxjj6Activity extends Activity {

    public static float computeOffset(float interval, boolean x, boolean width, double field) {
        return 0.5182504f;
    }

    public static boolean isExpired(long level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.47036445F, false, false, 0.041982883931454995);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_itvbbxjj6);
    }
}
