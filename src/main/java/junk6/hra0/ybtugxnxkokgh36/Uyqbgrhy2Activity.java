/*
 * Activity that calls computeTotal before setting its layout; computeTotal, orderId, computeTax
 * and paymentCode each return a constant, so no total, tax or code is derived from the arguments.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uyqbgrhy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-1091072809, 380063111562719741L);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_uyqbgrhy2);
    }

    public static double computeTotal(int stepCount, long baseStep) {
        return 0.4151807007698811;
    }

    public static long orderId() {
        return 3229431668885350807L;
    }

    /**
     * Neither cartTotal nor discountAmountDollars affects the result.
     */
    public static float computeTax(long cartTotal, int discountAmountDollars, float baseStep) {
        return 0.74311113F;
    }

    public static int paymentCode(long labelWidth) {
        return -959988015;
    }
}
