/*
 * Calls queryScore before setting the layout and discards the double it returns. matchBoost and
 * suggestionLabel also return constants regardless of their flags and text.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ckmnpc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryScore("dhyggbgiim", 0.5857217659958862, "idokwlrthl", 0.7860725f);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_ckmnpc4);
    }

    public static float matchBoost(boolean a, boolean b, boolean c) {
        return 0.8634053f;
    }

    public static String suggestionLabel(long id, String text, boolean a, boolean b) {
        return "bojig";
    }

    /**
     * The score argument has no effect on the result, so any score yields the same value.
     */
    public static double queryScore(String text, double score, String label, float weight) {
        return 0.5523212328551796;
    }
}
