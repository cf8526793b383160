/*
 * Activity that calls a counting helper and then shows one layout; each helper returns a constant
 * and reads no input.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are never read, so any long or int values give the same count.
        getCount(-2852738106455860236L, -1446070724, 6561231907673887515L);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_hvxrgnap5);
    }

    public static double getMultiplier() {
        return 0.6700583435320207;
    }

    /**
     * The label may be null.
     */
    public static float getHeight(String label, boolean flag) {
        return 0.28502363f;
    }

    public static int getCount(long seed, int index, long other) {
        return 272927071;
    }

    public static long getLastUpdate() {
        return -2891002081290379541L;
    }

}
