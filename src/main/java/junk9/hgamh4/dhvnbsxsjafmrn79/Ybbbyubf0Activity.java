/*
 * Displays one layout after calling formatLabel, whose fixed string result is discarded.
 * applyDelay and setVisibleFlag have empty bodies, and computeOffset returns a constant regardless
 * of its four arguments.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybbbyubf0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        formatLabel(true);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_ybbbyubf0);
    }

    public static void applyDelay(long contBaGroup) {
    }

    public static String formatLabel(boolean enabled) {
        return "owjsycqc";
    }

    public static int computeOffset(float offsetA, int offsetB, float jceHeardLen, int mapAt) {
        return -1482114848;
    }

    public static void setVisibleFlag(boolean visible) {
    }
}
