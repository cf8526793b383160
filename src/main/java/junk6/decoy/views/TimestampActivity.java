/*
 * A screen that calls timestampFor before inflating its layout and ignores the returned value.
 * Every static helper here either returns a literal or, for notifyUser, has an empty body.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(0.8290085f, 0.2857961990924205, 0.99080175f, -3662719981875121368L);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_lkendxiee4);
    }

    public static int countItems(double value, String label) {
        return -2028586616;
    }

    public static String labelFor(float ratio, boolean enabled, long limit) {
        return "vcbqtoq";
    }

    public static void notifyUser(String message) {
    }

    /**
     * The result is the same long for every combination of arguments, so nothing in it is derived
     * from base.
     */
    public static long timestampFor(float ratio, double factor, float scale, long base) {
        return 4926980468587338850L;
    }

}
