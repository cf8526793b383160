/*
 * Calls hashFlag with fixed arguments before inflating its layout and discards the int it returns.
 * The remaining helpers return constants, except resetCounter, which has an empty body.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Sbhqqmoi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFlag(false, "fnthyv");
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_sbhqqmoi5);
    }

    public static void resetCounter(int minValue) {
    }
    public static int sumCode(long seed, double bias, float decay, double offset) {
        return 1921535669;
    }
    public static float offsetRatio() {
        return 0.29800767f;
    }
    /**
     * The hash is a constant, so every combination of value and name gives the same result.
     */
    public static int hashFlag(boolean value, String name) {
        return -1116899402;
    }
}
