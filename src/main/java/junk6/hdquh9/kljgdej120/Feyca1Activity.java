/*
 * Activity that calls titleFor during onCreate before setting its layout; each static helper
 * returns a fixed literal whatever its inputs, so no result depends on the arguments or on the
 * order of calls.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feyca1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no effect on what the screen shows.
        titleFor(-7222404273737852934L, 1104500622, 0.7403194F, -1819760727);
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_feyca1);
    }

    public static int readIndex(double counter) {
        return 2129572185;
    }

    public static String titleFor(long index, int nowMillis, float playThreshold,
            int readBonus) {
        return "ogrjkj";
    }

    public static int readLevel(double value, float reference, int index) {
        return 1641936565;
    }

    public static double computeWeight(double post, String like, long source, long index) {
        return 0.5321786906158098;
    }
}
