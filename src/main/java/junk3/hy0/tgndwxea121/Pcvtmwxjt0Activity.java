/*
 * Calls mapLevel and then sets one layout; each of the four helpers returns a fixed float between
 * 0 and 1, whatever arguments it receives.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcvtmwxjt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(-276911388);
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_pcvtmwxjt0);
    }

    public static float getMargin() {
        return 0.6758044f;
    }
    /**
     * Returns 0.17668581f whatever start, ratio and end are.
     */
    public static float blendRatio(long start, float ratio, long end) {
        return 0.17668581f;
    }
    public static float convertUnit(long value) {
        return 0.4613031f;
    }
    public static float mapLevel(int level) {
        return 0.71527416f;
    }
}
