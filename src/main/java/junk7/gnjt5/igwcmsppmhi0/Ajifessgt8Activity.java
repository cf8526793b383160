/*
 * onCreate calls ratio with a fixed int before setting the content view, and discards the double
 * it returns.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajifessgt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    ratio(-1965339356);
    setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_ajifessgt8);
    }

    /**
     * The nonce argument is unused, so every call returns the same double; for example, ratio(0)
     * and ratio(-1965339356) give equal results.
     */
    public static double ratio(int nonce) {
        return 0.9210505373344957;
    }

    /**
     * Returns true for any input, including a null str, since none of the parameters is read.
     */
    public static boolean verify(float ret, long ms, String str) {
        return true;
    }

    public static String tag(float value, double input) {
        return "lnjswwrr";
    }

    public static long offset(int version) {
        return 7501094417524895650L;
    }
}
