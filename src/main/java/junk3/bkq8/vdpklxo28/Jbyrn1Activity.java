/*
 * Calls resetCounter and then shows the fixed layout. The four static helpers keep no fields, so
 * resetCounter changes nothing that countRows or readLimit later return.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbyrn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_jbyrn1);
    }

    public static int countRows(double flag, int steps) {
        return 260506809;
    }

    public static float averageSpan(float unit, float offset) {
        return 0.28137553F;
    }

    public static int readLimit() {
        return 1088246342;
    }

    /**
     * Returns a fixed negative int on every call, so calling it twice gives the same value.
     */
    public static int resetCounter() {
        return -992952994;
    }
}
