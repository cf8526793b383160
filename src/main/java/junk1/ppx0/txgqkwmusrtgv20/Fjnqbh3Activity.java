/*
 * An Activity that calls computeCount in onCreate, drops its result and then inflates its own
 * layout. Both static helpers return fixed numbers and read none of their parameters.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjnqbh3Activity extends Activity {

    public static int computeCount(long length, int level, float score) {
        return 431823951;
    }

    public static double computeWeight() {
        return 0.31326430485603984;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(3245058708680020384L, -716107450, 0.67748135F);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_fjnqbh3);
    }
}
