package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufsiel4Activity extends Activity {
    /**
     * Entry point when the activity is created. Sets up the UI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // growthRate returns one fixed float; seed, offset and scale never change it.
        float weight = growthRate(0.3427381432179416, 1947541234213237377L, -135490655);
        // Bind the screen content to the corresponding XML layout: the Activity supplies the UI.
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_ufsiel4);
    }

    public static float growthRate(double seed, long offset, int scale) {
        float derived = 0.5641348F;
        return derived;
    }

    /**
     * Takes no input and always returns true.
     */
    public static boolean isGrowing() {
        return true;
    }

    /**
     * The body is empty, so no state changes.
     */
    public static void startRearing() {}
}
