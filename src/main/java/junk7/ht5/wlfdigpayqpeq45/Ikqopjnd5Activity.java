/*
 * onCreate sets the content view first, then calls fraction with a fixed long and drops its
 * result.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikqopjnd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_ikqopjnd5);
        fraction(6873441689671591007L);
    }

    /**
     * Returns false for any input, a null query included, since no parameter is read.
     */
    public static boolean isValid(String query, double cx, int bytesRead) {
        return false;
    }

    public static long expiry(String sy, double quantity, float payload, int width) {
        return -5556167441161057557L;
    }

    /**
     * limit is unused, so every call returns the same double.
     */
    public static double fraction(long limit) {
        return 0.7173401663059126;
    }
}
