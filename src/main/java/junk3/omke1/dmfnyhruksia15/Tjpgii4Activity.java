/*
 * Activity with static update, measure and reset helpers; onCreate calls updateState once and then
 * inflates its layout, and none of the helpers hold state between calls.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tjpgii4Activity extends Activity {
    public static void updateVisibility(boolean visible) {
    }

    public static float measureScore(java.lang.String text, boolean first, boolean second, boolean third) {
        return 0.5027256F;
    }

    public static float measureLevel(boolean flag) {
        return 0.32810283F;
    }

    public static void updateState(long time, int value, boolean flag, int count) {
    }

    public static void reset() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateState has an empty body, so these large arguments cause no overflow or side
        // effect.
        updateState(789904042233690767L, 1049450502, true, 1335544963);
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_tjpgii4);
    }
}
