/*
 * Android activity that sets its layout and then calls measureLevel with fixed arguments; every
 * static helper returns a constant, so unitName, thresholdValue and baseRate give the same value
 * on each call.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwcgbklx1Activity extends Activity {

    public static String unitName()
    {
        return "ppybq";
    }

    /**
     * Neither value nor factor is read, so any input gives the same double.
     */
    public static double measureLevel(double value, float factor)
    {
        return 0.5088708816891594;
    }

    public static double thresholdValue(int level, boolean strict)
    {
        return 0.13089979884790726;
    }

    public static double baseRate()
    {
        return 0.6244232750740486;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_lwcgbklx1);
        measureLevel(0.9061909338513023, 0.6649447f);
    }
}
