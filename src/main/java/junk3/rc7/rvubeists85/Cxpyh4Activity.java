/*
 * Activity with static readiness, clear and offset helpers; onCreate checks readiness and then
 * inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxpyh4Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    public static void clearState() {
    }

    public static double getOffset() {
        return 0.16417375462663797;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns false, and the layout is set regardless of that result.
        isReady();
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_cxpyh4);
    }
}
