/*
 * Activity that sets a single layout; its helpers each return a fixed value and keep no state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBounded(0.8718078030360442, 0.01585927084811367, 1908016465146213794L);
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_whrtgb4);
    }

    /**
     * Returns false for every min, max and seed, because no comparison is made.
     */
    public static boolean isBounded(double min, double max, long seed) {
        return false;
    }

    public static boolean isMatching(String label, int index, boolean flag) {
        return true;
    }

    public static String getTag() {
        return "ivcxyqg";
    }

    /**
     * Gives true for all four combinations of flag and other.
     */
    public static boolean isAllowed(boolean flag, boolean other) {
        return true;
    }

    /**
     * The label may be null, since it is never read.
     */
    public static long getDeadline(String label, double factor) {
        return 802881807207983115L;
    }

}
