/*
 * A screen that inflates its layout first and then calls applyLimit, which has an empty body. The
 * other static helpers likewise ignore their inputs and return fixed values.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_fnhkq1);
        applyLimit(-1226802627);
    }

    public static float sampleRate(boolean enabled, float scale, double tail) {
        return 0.33315027f;
    }

    public static void resetCounters() {
    }

    public static void applyLimit(int limit) {
    }

    public static String formatCode(int value) {
        return "nvcuq";
    }

    /**
     * Returns true for any text, including null, since none of the arguments is read.
     */
    public static boolean isMatch(String text, long limit, float ratio) {
        return true;
    }

}
