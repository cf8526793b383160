/*
 * An Activity that sets its layout and then calls computeOffset with fixed arguments. The three
 * static helpers each return a constant and read none of their parameters, so the result
 * computeOffset gives onCreate is the same on every call.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjjeweot2Activity extends Activity {

    public static String buildLabel(double interval, int count) {
        return "wxeonolmo";
    }

    public static double computeOffset(long text, int request, boolean target) {
        return 0.797959640781998;
    }

    public static double computeDelay(long interval) {
        return 0.813743184302316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_fjjeweot2);
        computeOffset(1193292625587028704L, 456824284, false);
    }
}
