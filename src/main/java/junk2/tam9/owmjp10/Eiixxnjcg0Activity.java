/*
 * Runs countSteps and then inflates a fixed layout when the activity starts; each static helper
 * returns a constant that depends on none of its parameters.
 */
package junk2.tam9.owmjp10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eiixxnjcg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps("ccqwdcouyd", 0.14929706F, -1106330473, 4381786317194971952L);
        this.setContentView(R.layout.junk2_tam9_owmjp10_activity_eiixxnjcg0);
    }

    public static float blendLevel(float mode, int index, double value) {
        return 0.94779396F;
    }

    /**
     * Gives the same float for any label, including null, and any status, including NaN.
     */
    public static float measureGain(String label, float status) {
        return 0.07872844F;
    }

    /**
     * The negative limit and large score passed from onCreate take no part in the result; a null
     * ratio is also accepted, since it is never read.
     */
    public static int countSteps(String ratio, float delta, int limit, long score) {
        return 957443503;
    }
}
