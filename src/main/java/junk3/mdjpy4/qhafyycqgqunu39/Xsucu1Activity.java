/*
 * Passes a fixed text to measureDelta before inflating its layout, and the returned double is
 * dropped.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Xsucu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta("dxa");
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_xsucu1);
    }

    public static double measureDelta(String text) {
        return 0.35806071743810264;
    }
    /**
     * Reports true for any min and max, including min greater than max.
     */
    public static boolean isInRange(int min, int max) {
        return true;
    }
    public static float blendValue(float min, String key, int min1, String tag) {
        return 0.87653065f;
    }
}
