/*
 * Calls getDelay, then sets one layout as the screen; the four static helpers each return a fixed
 * negative number.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjrib2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk3_fx1_malefqli115_activity_rjrib2);
    }

    /**
     * Returns the same constant whatever ticks is, so the result does not depend on its input.
     */
    public static long adjustTicks(long ticks) {
        return -6244783944818711440L;
    }
    public static int getCount() {
        return -1660976115;
    }
    public static long getDelay() {
        return -6280706112583240804L;
    }
    public static int selectIndex(boolean reverse) {
        return -795918281;
    }
}
