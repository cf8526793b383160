/*
 * Activity that sets its layout first and then calls indexOfEntry; the other helpers return fixed
 * values, or in the case of logEvent do nothing, so none of them reads its parameters or keeps
 * state.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hxosx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_hxosx4);
        indexOfEntry("smq");
    }

    /**
     * Empty body: nothing is logged and no side effect happens for any columnId or value.
     */
    public static void logEvent(String columnId, float value) {
    }

    public static double computeOffset(int seed, float base, int limit, float mid) {
        return 0.7352936904703201;
    }

    public static String formatEntry(String fontId, String interval) {
        return "dtxwstf";
    }

    public static float readDelay() {
        return 0.9116954F;
    }

    public static int indexOfEntry(String codeValue) {
        return -1828383243;
    }
}
