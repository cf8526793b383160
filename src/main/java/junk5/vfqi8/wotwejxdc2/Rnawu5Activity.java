/*
 * Creates an activity that runs validateInput, ignores its result, and then shows its layout.
 * Every helper returns a literal regardless of input: validateInput always returns false,
 * isAllowed always returns true, and countItems and sampleRate return fixed numbers. A null label
 * or extreme numbers therefore change nothing.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnawu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.6311586137855436, 7095203116593020067L, "nbn", 113904028);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_rnawu5);
    }

    public static int countItems(long index, double threshold, double rate, float label) {
        return -1473762556;
    }

    public static double sampleRate(int index, float base) {
        return 0.4206978481791992;
    }

    public static boolean isAllowed(int count, float label, long key) {
        return true;
    }

    public static boolean validateInput(double threshold, long index, String label, int level) {
        return false;
    }

}
