/*
 * Calls acceptsInput and then sets a fixed layout on creation. acceptsInput and isInRange answer
 * true for every argument, NaN and null included, and the other two helpers return constants.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikhsq6Activity extends Activity {
    public static float readGain() { return 0.017869294f; }

    public static boolean acceptsInput(double ratio, String text) { return true; }

    public static boolean isInRange(double value) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ikhsq6Activity.acceptsInput(0.12715518875078036, "plcow");



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_ikhsq6);
    }

    public static String labelForStamp(long stamp) {
        return "lqfapst";
    }
}
