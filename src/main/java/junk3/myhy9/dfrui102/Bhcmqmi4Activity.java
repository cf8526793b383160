/*
 * Sets its layout first and then calls computeRatio with fixed arguments, dropping the ratio it
 * returns.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Bhcmqmi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_bhcmqmi4);
        computeRatio(0.04110835449930572, -1259041371, true);
    }

    /**
     * Yields one constant; limit, offset and invert are not consulted.
     */
    public static float computeRatio(double limit, int offset, boolean invert) {
        return 0.7061032f;
    }
}
