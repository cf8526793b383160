/*
 * Activity with static string comparison, code joining and threshold helpers; onCreate compares
 * two strings and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plitxhagj1Activity extends Activity {
    /**
     * compareStrings returns one fixed double regardless of its inputs, so argument order and null
     * strings do not change it.
     */
    public static double compareStrings(java.lang.String first, java.lang.String second) {
        return 0.7614056206725378;
    }

    public static java.lang.String joinCodes(int first, int second) {
        return "krgocugvq";
    }

    public static double getThreshold() {
        return 0.017546245643416336;
    }

    /**
     * isBelow returns false for any value, including the result of getThreshold.
     */
    public static boolean isBelow(double value) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareStrings("bjllf", "jcungh");
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_plitxhagj1);
    }
}
