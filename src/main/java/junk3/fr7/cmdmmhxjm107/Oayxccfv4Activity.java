/*
 * Inflates the fixed layout first and then calls offsetCount, whose result is not kept;
 * offsetCount and ratioValue each return a constant independent of their arguments.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oayxccfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_oayxccfv4);
        offsetCount(-5074697057039879511L, 2063739984, 0.27856222447307466);
    }

    /**
     * Returns a negative int even for the positive title onCreate passes, since no argument enters
     * the result.
     */
    public static int offsetCount(long step, int title, double score) {
        return -2063073136;
    }

    public static double ratioValue(float mode) {
        return 0.01856239083728284;
    }
}
