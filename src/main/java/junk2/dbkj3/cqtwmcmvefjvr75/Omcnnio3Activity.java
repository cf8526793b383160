/*
 * Displays a fixed layout as an Android screen. onCreate calls measureOffset with literal
 * arguments, drops the returned float, and then inflates the layout. Each static helper returns
 * the same constant whatever its arguments.
 */
package junk2.dbkj3.cqtwmcmvefjvr75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omcnnio3Activity extends Activity {

    public static float measureOffset(String label, double value) {
        return 0.9686252f;
    }


    public static String formatLabel(float value) {
        return "mcmj";
    }

    public static int countItems(boolean flag, long count, String label)
    {
        return 1992436380;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureOffset("nnapiilet", 0.4177743040664479);

        setContentView(R.layout.junk2_dbkj3_cqtwmcmvefjvr75_activity_omcnnio3);
    }
}
