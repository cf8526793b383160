/*
 * Activity with static numeric helpers that each return a constant; onCreate calls calculateRate
 * and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bnwyj0Activity extends Activity {
    public static double getBaseValue() {
        return 0.44274912251020004;
    }

    public static int computeCount(long amount, double ratio, java.lang.String text, float factor) {
        return 1862163216;
    }

    public static float calculateRate(double ratio, int value, java.lang.String text, int count) {
        return 0.5849122F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateRate ignores ratio, value, text and count, so even a null text would return the
        // same float without throwing.
        calculateRate(0.7487913634931379, 1781211775, "lrly", 837954164);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_bnwyj0);
    }
}
