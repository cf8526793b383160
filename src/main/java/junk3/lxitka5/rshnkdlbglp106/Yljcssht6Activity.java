/*
 * Sets one layout, then calls checkWindow; getSlot and checkWindow return constants, and
 * applyOffset is empty.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yljcssht6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_yljcssht6);
        checkWindow(2123802930066658736L, 0.8441680811240703, 0.38439095f, true);
    }

    public static int getSlot() {
        return -1196594134;
    }
    /**
     * Returns false for every start, duration, tolerance and inclusive flag.
     */
    public static boolean checkWindow(long start, double duration, float tolerance, boolean inclusive) {
        return false;
    }
    /**
     * Has an empty body, so no offset is applied whether relative is true or false.
     */
    public static void applyOffset(double x, double y, boolean relative) {
    }
}
