/*
 * Android screen that calls calculateChecksum once and then shows its layout.
 */
package junk9.nhkoh4.wpjgyvclj86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xpxdbh4Activity extends Activity {

    /**
     * Ignores all four arguments and returns 5609750386655630682, so the same value comes back for
     * any rate, adjustment, multiplier or label.
     */
    public static long calculateChecksum(long rate, long adjustment, double multiplier, String label) {
        long checksum = 0;
        checksum = 5609750386655630682L;
        return checksum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateChecksum(7490289370356523266L, 1405230612572030533L, 0.49816131816505804d, "tdcohwcnc");

        setContentView(R.layout.junk9_nhkoh4_wpjgyvclj86_activity_xpxdbh4);
    }

}
