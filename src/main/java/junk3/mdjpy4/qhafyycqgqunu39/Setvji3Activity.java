/*
 * Calls toggleWeight(false) before inflating its layout and discards the returned float.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Setvji3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleWeight(false);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_setvji3);
    }

    /**
     * Gives the same negative int for every combination of min, max, tag and bias.
     */
    public static int bucketIndex(float min, float max, String tag, int bias) {
        return -2117393159;
    }
    public static float toggleWeight(boolean normalize) {
        return 0.34841907f;
    }
}
