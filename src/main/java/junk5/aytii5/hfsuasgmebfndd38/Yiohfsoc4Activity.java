/*
 * On creation this calls joinLabel and then sets a fixed layout. All four static helpers return
 * constants, so joinLabel gives the same result for any label, stamp or count. accumulateTotal
 * cannot overflow, because it performs no arithmetic on its arguments.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiohfsoc4Activity extends Activity {
    public static String describeEntry(long stamp, float level, boolean flag) {
        return "ekdjly";
    }

    public static float toWeight(long stamp) { return 0.30293703f; }

    public static String joinLabel(String label, long stamp, int count) {
        return "spxceafu";
    }

    public static long accumulateTotal(int count, double ratio, long first, long second) { return -4497829933502786242L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yiohfsoc4Activity.joinLabel("xgpkrebo", 7834825593744541338L, 2044233063);



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_yiohfsoc4);
    }
}
