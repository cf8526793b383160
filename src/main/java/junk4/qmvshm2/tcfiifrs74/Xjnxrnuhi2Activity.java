/*
 * Shows one screen: onCreate runs the base setup, reads layingRate, then inflates its layout.
 * layingRate and recordLay return constants regardless of input, and saveLay does nothing, so no
 * helper here changes any state.
 */
package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjnxrnuhi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double base = layingRate(-30181894);
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_xjnxrnuhi2);
    }

    public static boolean recordLay(boolean flag, long ratio, double tag, String scale) {
        return true;
    }

    public static double layingRate(int identifier) {
        double ratio = 0.2578796986938212;
        return ratio;
    }

    public static void saveLay(boolean ready, double boost) {
    }
}
