/*
 * Inflates its layout, then calls isSupportedFormat and discards its result. All three static
 * methods return constants fixed in the code. isSupportedFormat reports true, and computeGain and
 * getPriority return the same numbers, whatever arguments they receive.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyaxt6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_xyaxt6);
        isSupportedFormat("xwknhivwlj", 0.5892515748048129);
    }

    public static boolean isSupportedFormat(String walletSeriesForamt, double negativeListKeyForamt) {
        return true;
    }

    public static double computeGain(boolean enabled, String seedTag, double degreeForamt) {
        return 0.27008340378803675;
    }

    public static int getPriority(double card11Foramt, float paSeedForamt) {
        return -935732548;
    }
}
