/*
 * Shows a fixed layout as an Android screen. onCreate calls isReady, which always returns false,
 * ignores that result and sets the content view.
 */
package junk2.dbkj3.cqtwmcmvefjvr75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Syxbfmw2Activity extends Activity {

    public static boolean isReady() {
        return false;
    }


    public static void applyMode(boolean flag, double value)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk2_dbkj3_cqtwmcmvefjvr75_activity_syxbfmw2);
    }
}
