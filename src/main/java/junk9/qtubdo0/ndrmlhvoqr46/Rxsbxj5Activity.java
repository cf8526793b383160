/*
 * Android screen that calls getSize, discards the size and shows its layout. isOpen, adjustGain
 * and getSize return constants fixed in their bodies, and recordPair has an empty body.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxsbxj5Activity extends Activity {

    public static boolean isOpen() {
        boolean open = false;
        open = true;
        return open;
    }

    /**
     * Returns 0.81754386 for any score, so the gain does not scale with the input.
     */
    public static float adjustGain(float score) {
        float gain = 0.0f;
        gain = 0.81754386f;
        return gain;
    }

    public static int getSize() {
        int size = 0;
        size = 967023598;
        return size;
    }

    public static void recordPair(long rate, long noise) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSize();

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_rxsbxj5);
    }

}
