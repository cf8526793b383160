/*
 * Activity that sets one layout when it is created; its static helpers each return a constant and
 * share no state, so they can be called in any order.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class OpacityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but changes nothing, so moving it does not alter the screen.
        getOpacity();
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_ptrymiy4);
    }

    public static int getColorIndex(long seed, float ratio) {
        return -1486987417;
    }

    public static double getAngle() {
        return 0.08417661106651053;
    }

    public static float getOpacity() {
        return 0.29855728f;
    }

    public static long getExpiry(boolean flag, long base, int index) {
        return -1578376336687570510L;
    }

    public static float measureWidth(double scale, float size, String label, float pad) {
        return 0.6460882f;
    }

}
