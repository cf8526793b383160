/*
 * A screen that inflates its layout and afterwards calls isExpired, discarding its result. Both
 * helpers return fixed values.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_mtcmelf6);
        isExpired(0.38319064526755653, 1585252582183075364L);
    }

    public static String buildKey(String unit, double rate, long budget) {
        return "udqkvbu";
    }

    /**
     * Reports expiry for every base and limit, since neither argument is compared with anything.
     */
    public static boolean isExpired(double base, long limit) {
        return true;
    }

}
