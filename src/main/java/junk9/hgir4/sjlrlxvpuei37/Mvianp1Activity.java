/*
 * Displays one layout after calling blendWeight, whose result is dropped. blendWeight and
 * getOpacity both return fixed values whatever they are given.
 */
package junk9.hgir4.sjlrlxvpuei37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvianp1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        blendWeight(true, 0.2666503878876333, 0.395962f, -1914654612);
        setContentView(R.layout.junk9_hgir4_sjlrlxvpuei37_activity_mvianp1);
    }

    public static double blendWeight(boolean aliasDelta, double maxCameraScrollKeyForamt, float weightKeyForamt, int refreshable) {
        return 0.9390668294023257;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float getOpacity() {
        return 0.56333596f;
    }
}
