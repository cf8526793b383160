/*
 * Calls applyLimit with a fixed max and then shows the fixed layout. applyLimit has an empty body,
 * so no limit is stored for totalShare or gaugeLevel, which each return a constant.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdbacqlnc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(0.8218089589337962, false);
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_jdbacqlnc1);
    }

    /**
     * Null metric or title strings are accepted because neither is read, and size and message do
     * not change the result either.
     */
    public static double totalShare(boolean size, String metric, String title, int message) {
        return 0.5851325850835065;
    }

    public static void applyLimit(double max, boolean unit) {
    }

    public static float gaugeLevel(boolean release, double step) {
        return 0.9053668F;
    }
}
