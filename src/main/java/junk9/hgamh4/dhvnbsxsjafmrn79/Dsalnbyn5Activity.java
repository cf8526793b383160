/*
 * Displays one layout after a recordMetric call with fixed arguments. recordMetric and logEvent
 * have empty bodies. The remaining static methods each return one fixed constant whatever they are
 * passed, and they touch no shared state.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dsalnbyn5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        recordMetric(true, "xexafc", 846823226);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_dsalnbyn5);
    }

    public static void recordMetric(boolean value, String itemTag, int region) {
    }

    public static void logEvent(String itemTag, float bentSize, String mapLat) {
    }

    /**
     * Returns a negative constant; none of the four arguments is read.
     */
    public static long calculateTimeout(boolean enabled, long cleanKeyForamt, boolean isForeach, double fontSizeForamt) {
        return -8992437780725131927L;
    }

    public static long computeDuration(boolean enabled) {
        return 5157953872907283741L;
    }

    public static int resolveIndex(float scale, long seed) {
        return 1916219747;
    }
}
