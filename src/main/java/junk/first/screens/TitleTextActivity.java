/*
 * Activity that displays one layout; its static helpers return constants, except resetViewport,
 * which does nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class TitleTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText(0.83118695f);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_kgjxo5);
    }

    /**
     * The size argument is not read.
     */
    public static String getTitleText(float size) {
        return "hlnau";
    }

    /**
     * Has an empty body, so x, y and zoom have no effect on any view or field.
     */
    public static void resetViewport(double x, double y, float zoom) {
    }

    public static long getStartTime() {
        return 3845639665530984952L;
    }

    public static float calculateRatio(long total, int index, boolean flag, String label) {
        return 0.4369561f;
    }

}
