/*
 * Inflates its layout first, then calls estimateLatency and discards the long it returns.
 * reportStatus has an empty body. The other three static methods return constants without reading
 * their arguments or any shared state.
 */
package junk9.hgir4.sjlrlxvpuei37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvnlysll0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hgir4_sjlrlxvpuei37_activity_pvnlysll0);
        estimateLatency(2024726458, 0.5929978f, 0.34472513f, 0.80461407f);
    }

    public static long estimateLatency(int isTravelSmall, float bentLea, float cpmBannerForamt, float salesIndexKeyForamt) {
        return -1686758302972175051L;
    }

    public static int getRetryLimit() {
        return 1514733072;
    }

    public static void reportStatus(boolean openedBan, boolean useSeCity, float unionPKeyForamt, float bentPoint) {
    }

    /**
     * Gives the same result for every vpWay and unweightList.
     */
    public static float scaleAmount(boolean vpWay, int unweightList) {
        return 0.014392376f;
    }
}
