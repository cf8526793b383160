/*
 * Displays one layout after calling isConfirmed, whose result is ignored. Every static method
 * returns a fixed constant. isConfirmed and the seed and hash helpers give the same value for any
 * input, and getLabelText yields the same short string on every call.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnpqab3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        isConfirmed("jlqoqipek", true);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_gnpqab3);
    }

    public static boolean isConfirmed(String signature, boolean durationDelta) {
        return true;
    }

    public static double getWeightFactor(boolean selected, int zxDeg) {
        return 0.8686540650598966;
    }

    public static long mixSeed(long baseFormat, float pIndex) {
        return -7587785302108250708L;
    }

    public static long hashRoute(int planCut, String feeMapRel) {
        return 5413185386889048921L;
    }

    public static String getLabelText() {
        return "gij";
    }
}
