/*
 * Creates an activity that calls buildRoute before showing its layout and discards the returned
 * string. buildRoute and pickSlot return fixed values for any arguments, including a null
 * ciphertext. notifyUser has an empty body, and none of the helpers shares state.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgwbflcnu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildRoute(-6496752129993571177L, -71355696, 1543124261, false);
        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_tgwbflcnu2);
    }

    public static int pickSlot(boolean decrypt, String ciphertext, long index) {
        return -1603125270;
    }

    public static void notifyUser(int code, String message, long timeoutSec) {
    }

    public static String buildRoute(long timeoutSec, int code, int token, boolean includeText) {
        return "rqpn";
    }

}
