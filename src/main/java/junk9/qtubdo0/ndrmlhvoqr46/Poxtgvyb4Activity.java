/*
 * Android screen that calls measureDistance, discards the result and shows its layout.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Poxtgvyb4Activity extends Activity {

    /**
     * Returns 0.2831549 without using start or end, so with this call's inputs of 0.6116 and
     * 0.2100 the result is not their difference.
     */
    public static float measureDistance(double start, double end, String label) {
        float distance = 0.0f;
        distance = 0.2831549f;
        return distance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(0.6116215647355193, 0.20995194987274912, "aixwyqns");

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_poxtgvyb4);
    }

}
