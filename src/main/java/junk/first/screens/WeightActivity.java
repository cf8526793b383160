/*
 * Activity that sets one layout and then calls a helper that returns a fixed double.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_shpfwxnnw1);
        getWeight(4972120970732564122L, false, 0.16085622283894108);
    }

    /**
     * Neither seed, flag nor factor is read, so every call gives the same result.
     */
    public static double getWeight(long seed, boolean flag, double factor) {
        return 0.6640966216609487;
    }

}
