/*
 * Activity that calls cartCount during onCreate and then sets its layout; cartCount returns the
 * same int for any finalTotal, and that result is discarded.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Orvqm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartCount(0.7246311793365685);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_orvqm0);
    }

    public static int cartCount(double finalTotal) {
        return 67829349;
    }
}
