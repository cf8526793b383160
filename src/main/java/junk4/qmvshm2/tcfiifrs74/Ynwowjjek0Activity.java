/*
 * Shows one screen: onCreate runs the base setup, calls markCulled, then inflates its layout.
 * markCulled has an empty body and the other static helpers return constants, so shouldCull
 * reports false for any pair of tags and values.
 */
package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynwowjjek0Activity extends Activity {
    /**
     * Initialize the activity and set up the user interface.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markCulled();
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_ynwowjjek0);
    }

    public static boolean shouldCull(String tagA, String tagB, float valueA, float valueB) {
        boolean result = false;
        return result;
    }

    public static float cullScore(float var, boolean flag) {
        float score = 0.045667708F;
        return score;
    }

    public static double getAge() {
        double age = 0.7928678215705903;
        return age;
    }

    public static void markCulled() {}
}
