/*
 * Calls seedValue before inflating the layout without keeping the result. The other helpers each
 * return a fixed string or float.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Mnshthfaw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_mnshthfaw8);
    }

    /**
     * Returns the same tag for any id, threshold or value, and a null value is accepted because it
     * is never dereferenced.
     */
    public static String tagFor(long id, int threshold, String value) {
        return "cpg";
    }
    public static long seedValue() {
        return -9174881823932595951L;
    }
    public static String titleFor(float ratio, String desc) {
        return "nje";
    }
    public static float ratioValue() {
        return 0.967796f;
    }
}
