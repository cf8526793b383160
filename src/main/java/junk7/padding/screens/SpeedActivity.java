/*
 * An Android screen that sets its layout first and then calls scaleSpeed, the reverse of the order
 * used by several other screens here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpeedActivity extends Activity {

    public static boolean isReady(boolean flag, boolean flag2, long time, float scale) {
        return true;
    }

    public static long readDelay(int count) {
        return 67249431042038157L;
    }

    /**
     * Returns one fixed float for any scale and count, so the negative count passed from onCreate
     * has no effect on the result.
     */
    public static float scaleSpeed(float scale, int count) {
        return 0.34978986F;
    }

    /**
     * Builds nothing from its inputs: the same string comes back for every name, time, flag and
     * count.
     */
    public static String buildName(String name, long time, boolean flag, int count) {
        return "vbqbef";
    }

    public static double estimateWeight(double value, boolean flag) {
        return 0.8004826334997523;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_ijglqj1);
        scaleSpeed(0.2830283F, -511268112);
    }
}
