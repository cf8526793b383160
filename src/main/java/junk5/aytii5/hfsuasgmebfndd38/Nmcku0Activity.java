/*
 * Sets a fixed layout on creation after calling matchesPattern, which reports true for every text,
 * null included. clampRatio returns one constant for any ratio.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmcku0Activity extends Activity {
    public static boolean matchesPattern(String text) { return true; }

    public static float clampRatio(double ratio, boolean flag) { return 0.72037196f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nmcku0Activity.matchesPattern("cph");



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_nmcku0);
    }
}
