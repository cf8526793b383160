/*
 * Calls ratioOf and then inflates the activity's fixed layout. The five static helpers share no
 * state, so none depends on another having run, and each non-void one returns a constant.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Apwif3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(5837109658193292743L, 0.72134066F);
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_apwif3);
    }

    public static String joinTitle(String offset, int enabled, String label) {
        return "lnf";
    }

    /**
     * The result is not derived from rate: onCreate passes 0.72134066F and still gets the method's
     * own constant back.
     */
    public static float ratioOf(long total, float rate) {
        return 0.72019565F;
    }

    public static int tallyUnits(int level, double min, String min2, long limit) {
        return -1393145016;
    }

    /**
     * The body is empty, so any title, code or capacity, including NaN, leaves everything
     * unchanged.
     */
    public static void applyOffset(double title, double code, double capacity) {
    }

    public static int choosePriority(boolean step, boolean metric, float mode) {
        return -702590609;
    }
}
