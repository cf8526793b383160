/*
 * Displays one layout after calling deriveSeed and discarding its result. All three static methods
 * return constants fixed in the code, so deriveSeed gives the same long for every pair of inputs
 * and getMaxRetries never varies.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvieyixuk3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        deriveSeed(0.13325108730982638, 0.4670002f);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_yvieyixuk3);
    }

    public static long deriveSeed(double fontSizeForamt, float timeoutMs) {
        return 6859259373261629399L;
    }

    public static int getMaxRetries() {
        return 1608060336;
    }

    public static double measureRatio(int geoNameId, int bentSize, String localScaleForamt) {
        return 0.6439207121758197;
    }
}
