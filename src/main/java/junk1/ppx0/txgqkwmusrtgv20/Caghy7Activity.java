/*
 * An Android Activity that shows a single layout when created. Its three static helpers each
 * return a fixed value whatever arguments they get, and onCreate calls only isEnabled, whose true
 * result is not kept, before inflating the layout.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Caghy7Activity extends Activity {

    public static float computeThreshold(String data, double score, int limit, float weight) {
        return 0.854205F;
    }

    public static String buildTitle(boolean endsWith, long length, long size, int rank) {
        return "ffodasmxf";
    }

    public static boolean isEnabled(double weight, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.08084074076831549, "vhhuhlbvkd");
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_caghy7);
    }
}
