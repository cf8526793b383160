/*
 * Displays a fixed layout as an Android screen. None of the static helpers reads its parameters:
 * the ones that return values give back constants, and showNotice's body is empty. So the call to
 * showNotice in onCreate changes nothing before the layout is set.
 */
package junk2.dbkj3.cqtwmcmvefjvr75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ushau4Activity extends Activity {

    public static float readWeight(double value) {
        return 0.151016f;
    }


    public static void showNotice(String message, int code)
    {

    }

    public static double computeRate(float value, String label) {
        return 0.4260570975714508;
    }

    public static String buildTag(String text) {
        return "acvjc";
    }

    public static int calculateIndex(double value, boolean first, boolean second, long count)
    {
        return -894044199;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice ("elrtwvuxkb", -1206778725);

        setContentView(R.layout.junk2_dbkj3_cqtwmcmvefjvr75_activity_ushau4);
    }
}
