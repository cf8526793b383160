/*
 * A screen that calls checkPair with fixed literals, discards the result, and then inflates its
 * layout.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PairCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair("uwvooauwsq", "kdfwa", 0.917991f, 0.68623567f);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_oaracxvyp6);
    }

    /**
     * Null or empty strings are accepted, because the method reads no argument and always returns
     * true.
     */
    public static boolean checkPair(String label, String value, float factor, float scale) {
        return true;
    }

}
