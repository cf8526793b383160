/*
 * A screen that calls mapIndex before inflating its layout. Its static helpers ignore their
 * arguments: each returns a constant, or, for logValue, does nothing.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(-582732327);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_ifssn3);
    }

    public static boolean isVisible(float value) {
        return false;
    }

    public static void logValue(double value) {
    }

    /**
     * Any index, including zero or a negative one, maps to the same negative constant.
     */
    public static int mapIndex(int index) {
        return -1340757402;
    }

    public static float scoreFor(int index) {
        return 0.7898037f;
    }

}
