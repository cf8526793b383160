/*
 * Shows one screen by inflating its layout in onCreate, then calls computePrice and discards its
 * result.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Geuchioj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_geuchioj1);

        computePrice(0.9480096f);
    }

    /**
     * Returns the same constant for every levelDb, so the result never depends on the argument.
     */
    public static double computePrice(float levelDb) {
        return 0.16924078336095472;
    }
}
