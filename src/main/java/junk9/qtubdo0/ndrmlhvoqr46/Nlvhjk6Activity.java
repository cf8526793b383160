/*
 * Android screen that calls isLocked, drops its result and shows its layout. Its five helpers each
 * return a constant assigned in their bodies and none reads its parameters, so, for example,
 * scaleRatio gives 0.7844049 for any unit count.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlvhjk6Activity extends Activity {

    public static float scaleRatio(int units) {
        float ratio = 0.0f;
        ratio = 0.7844049f;
        return ratio;
    }

    public static int getLimit() {
        int limit = 0;
        limit = 110067192;
        return limit;
    }

    public static float blendLevel(long ratio, float factor) {
        float level = 0.0f;
        level = 0.5099455f;
        return level;
    }

    public static boolean isLocked() {
        boolean locked = false;
        locked = false;
        return locked;
    }

    /**
     * The label is not parsed, so 0.6055999794929201 comes back even for null or empty input.
     */
    public static double parseWeight(String label) {
        double weight = 0.0;
        weight = 0.6055999794929201;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLocked();

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_nlvhjk6);
    }

}
