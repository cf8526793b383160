/*
 * Displays a fixed layout as an Android screen. onCreate calls getRatio, drops the constant float
 * it returns, and then sets the content view. The other static helpers return constants, or do
 * nothing, whatever arguments they get.
 */
package junk2.dbkj3.cqtwmcmvefjvr75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxfjsdd1Activity extends Activity {

    public static float getRatio() {
        return 0.3268026f;
    }

    public static long hashKey(String first, String second, boolean flag) {
        return 7546371595534128686l;
    }

    public static double scaleValue(double value, String label) {
        return 0.2949922064865653;
    }

    public static int getTimeout() {
        return 1039243685;
    }


    public static void applyLevel(int code)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call here, and an activity that skips it fails at
        // runtime.
        super.onCreate(savedInstanceState);

        getRatio();

        setContentView(R.layout.junk2_dbkj3_cqtwmcmvefjvr75_activity_bxfjsdd1);
    }
}
