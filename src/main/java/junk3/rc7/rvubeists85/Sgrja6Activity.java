/*
 * Activity with static summing, pair description and text measuring helpers; onCreate calls
 * sumValues and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgrja6Activity extends Activity {
    /**
     * sumValues yields the same double for any inputs; neither flag nor factor selects a different
     * result.
     */
    public static double sumValues(double first, double second, boolean flag, float factor) {
        return 0.7655635676037359;
    }

    public static java.lang.String describePair(double first, double second) {
        return "aewglcslnx";
    }

    /**
     * measureText returns one float and reads neither string, so null strings are accepted.
     */
    public static float measureText(java.lang.String first, java.lang.String second, long amount) {
        return 0.010825574F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(0.636029689683692, 0.298190001172555, false, 0.93924147F);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_sgrja6);
    }
}
