/*
 * Displays a fixed layout as an Android screen. onCreate only calls the superclass and sets the
 * content view. Of the static helpers, buildLabel, getLimit and getPriority return constants
 * whatever they are passed, while applyDelay and renderFrame have empty bodies.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aemcfi1Activity extends Activity {

    public static void applyDelay(double value)
    {

    }

    public static String buildLabel(String text, long count, double value, int number) {
        return "wwptlcp";
    }

    public static void renderFrame(float value, boolean flag, int number)
    {

    }

    public static int getLimit() {
        return -2066090307;
    }

    public static int getPriority() {
        return -1744946279;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_aemcfi1);
    }
}
