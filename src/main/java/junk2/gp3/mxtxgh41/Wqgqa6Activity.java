/*
 * Displays a fixed layout as an Android screen. onCreate sets the content view and then calls
 * offsetTime with literal arguments, dropping the constant long it returns. isFinished,
 * validateInput and scaleTime also return fixed values whatever they are given, so none of them
 * depends on state.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqgqa6Activity extends Activity {

    public static boolean isFinished() {
        return true;
    }

    public static boolean validateInput(float first, String text, float second, boolean flag) {
        return true;
    }

    public static double scaleTime(long time) {
        return 0.8989239479186564;
    }

    public static long offsetTime(long time, double factor) {
        return 4698941221717774425l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_wqgqa6);

        offsetTime (-5078320873815145243l, 0.3485388537482006);
    }
}
