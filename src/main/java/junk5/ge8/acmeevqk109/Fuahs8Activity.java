/*
 * Sets the layout first and only then calls computeCode, so the view exists before that call,
 * though computeCode does not use it.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuahs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_fuahs8);

        computeCode(0.9977763f, 0.950571238083141, 1190086401, 0.228184610262681);
    }

    /**
     * None of the four arguments is read, so the returned long is constant.
     */
    public static long computeCode(float minHeight, double fillColor, int end, double value) {
        return 1491691437227171879L;
    }

    /**
     * Returns a fixed long, and no clock is read, so repeated calls give the same value.
     */
    public static long getEndTime() {
        return -5279804445357472107L;
    }

    public static long getStartTime() {
        return -5059864077826182941L;
    }
}
