/*
 * Activity that shows one layout; its two helpers return fixed numbers and read no input or state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getFactor before setContentView has no effect on the screen, because it only
        // returns a constant.
        getFactor();
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_iovdeii2);
    }

    public static float getRate(long seed) {
        return 0.42214435f;
    }

    public static double getFactor() {
        return 0.13021020545198692;
    }

}
