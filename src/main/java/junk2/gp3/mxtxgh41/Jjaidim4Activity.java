/*
 * Shows a fixed layout as an Android screen. onCreate first calls recordSample, whose body is
 * empty, and then sets the content view. nameFor returns the same string for any number and value.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjaidim4Activity extends Activity {

    public static void recordSample(double value, String text) {

    }

    public static String nameFor(int number, double value)
    {
        return "jndpv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample (0.7238545402777607, "cfla");

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_jjaidim4);
    }
}
