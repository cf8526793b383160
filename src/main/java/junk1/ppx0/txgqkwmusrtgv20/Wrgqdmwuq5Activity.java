/*
 * An Activity that calls computeLevel, drops its result and then sets its layout. Its five static
 * helpers return fixed values, either floats, an int or a string, and none reads its arguments.
 * Only computeLevel is called here.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wrgqdmwuq5Activity extends Activity {

    public static float computeLevel(boolean image, long rate, int items) {
        return 0.43548805f;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float computeBase() {
        return 0.72860444f;
    }

    public static int computeIndex(float handler, boolean x, int label, boolean value) {
        return -48181509;
    }

    public static String buildKey(String tag, double category, float height, float items) {
        return "dbyocl";
    }

    public static float computeRate(int base, float limit) {
        return 0.057576f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 1861603052365410865L, 624228926);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_wrgqdmwuq5);
    }
}
