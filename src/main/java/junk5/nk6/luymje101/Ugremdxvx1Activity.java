/*
 * Inflates one fixed layout on creation after calling scoreSeed, which returns the same double for
 * any seed, label and record flag and whose result is discarded.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugremdxvx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSeed(2762934693350360317L, "jlpeersiw", false);
        setContentView(R.layout.junk5_nk6_luymje101_activity_ugremdxvx1);
    }

    public static double scoreSeed(long seed, String label, boolean record) {
        return 0.8628918697112568;
    }
}
