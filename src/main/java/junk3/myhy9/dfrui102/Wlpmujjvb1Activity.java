/*
 * Asks captionFor for a caption before inflating the layout and drops it. isVisible, deadlineValue
 * and gainFactor each return a constant and are not used during creation.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Wlpmujjvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionFor(false, 0.2501932264590597, 2008049884041214583L);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_wlpmujjvb1);
    }

    public static boolean isVisible(boolean changed) {
        return true;
    }
    public static String captionFor(boolean reverse, double scale, long seed) {
        return "wkke";
    }
    /**
     * Returns one fixed long for all inputs; label is never dereferenced, so null is tolerated.
     */
    public static long deadlineValue(float scale, String label, boolean include, long maxInput) {
        return 6638845060956223073L;
    }
    public static float gainFactor(long seed, double baseLevel, boolean reset, long maxInput) {
        return 0.58857214f;
    }
}
