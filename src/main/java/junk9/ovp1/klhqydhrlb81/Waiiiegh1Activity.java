/*
 * Android screen that calls mixValue with fixed arguments, discards the result and shows its
 * layout. Each helper returns a literal from its body and reads none of its parameters.
 */
package junk9.ovp1.klhqydhrlb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waiiiegh1Activity extends Activity {

    public static int countItems(String name, double total, boolean active) {
        int count = 0;
        count = 850027;
        return count;
    }

    public static double deriveRate(double scale, boolean active) {
        double rate = 0.0;
        rate = 0.4599615779449234;
        return rate;
    }

    /**
     * Returns -751601311 whatever the factor, seed, active flag or limit, so the limit does not
     * bound the result.
     */
    public static int mixValue(float factor, int seed, boolean active, int limit) {
        int value = 0;
        value = -751601311;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(0.06017989f, 538757035, false, 512045044);

        setContentView(R.layout.junk9_ovp1_klhqydhrlb81_activity_waiiiegh1);
    }

}
