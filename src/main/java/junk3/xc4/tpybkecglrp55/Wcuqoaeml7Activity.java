/*
 * Activity that computes a bias through a static helper in onCreate before inflating its layout.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wcuqoaeml7Activity extends Activity {
    /**
     * computeBias returns one double for any two floats and amount, so the negative amount passed
     * in onCreate changes nothing.
     */
    public static double computeBias(float first, float second, long amount) {
        return 0.5018872359104172;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.17155635F, 0.41525847F, -1926601661282512770L);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_wcuqoaeml7);
    }
}
