/*
 * An Activity whose onCreate calls logEvent and then sets its layout. The other three static
 * helpers each return a constant and are not called here.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rcbpmpai2Activity extends Activity {

    /**
     * The body is empty, so the call from onCreate records nothing and changes no state.
     */
    public static void logEvent(String value, int code, int limit, boolean format) {
    }

    public static float computeRatio(String value, boolean limit, String code) {
        return 0.81649F;
    }

    public static boolean isPositive(float index) {
        return true;
    }

    public static double computeScore(int width, String key) {
        return 0.47618081973720494;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ncotjwkl", -1800419372, -937746027, true);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_rcbpmpai2);
    }

}
