/*
 * An Android screen that calls getLabel and then inflates its own layout. Every static helper here
 * ignores its arguments and either returns a fixed value or has an empty body. The getLabel call
 * in onCreate therefore has no effect on what the screen shows.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmebdblsv1Activity extends Activity {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static String getLabel(long id) {
        return "bvvokuy";
    }

    public static void applySettings(int mode, long timeout, String name, double ratio) {
    }

    public static void resetState() {
    }

    public static double computeRatio(int count, double value) {
        return 0.16003059140803277;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel returns the same fixed string for any id, and the result is not stored, so this
        // call can move or go without changing the screen.
        getLabel(-3695060771620208104L);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_cmebdblsv1);
    }
}
