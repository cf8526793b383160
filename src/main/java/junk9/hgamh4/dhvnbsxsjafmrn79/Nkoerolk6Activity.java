/*
 * Displays one layout after onCreate calls getRate and drops its result. Each static method
 * returns a single fixed constant without reading its arguments, so calls to them never depend on
 * order or on earlier calls.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkoerolk6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        getRate();
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_nkoerolk6);
    }

    public static double getRate() {
        return 0.1630593424894934;
    }

    public static double estimateCost(boolean promotion, String provider, long hash, String template) {
        return 0.37212543474580273;
    }

    /**
     * The result does not depend on any input, so different strings give the same value.
     */
    public static long hashKey(String input, double urlSmall, String locale, float heightMaxsleepMs) {
        return -1811557542338929889L;
    }

    public static long readTimestamp() {
        return 520585754169121838L;
    }

    public static long scaleValue(long base) {
        return 8927290986315725621L;
    }
}
