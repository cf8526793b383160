/*
 * Displays a fixed layout as an Android screen. onCreate calls estimateCost with a literal string,
 * drops the constant float, and then sets the content view. pickDelay and advanceClock also return
 * fixed longs whatever flag, time or factor they receive.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdsaon3Activity extends Activity {

    public static long pickDelay(boolean flag) {
        return 3691466956840205331l;
    }


    public static float estimateCost(String text) {
        return 0.1379078f;
    }

    public static long advanceClock(long time, float factor) {
        return -4089657872561750699l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateCost("ubosncqoui");

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_mdsaon3);
    }
}
