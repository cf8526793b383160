/*
 * Sets one layout in onCreate and afterwards calls seedFor, which returns the same long for any
 * weights, ratio or flag; its result is not kept.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_guthjbv4);
        seedFor(0.44204795F, 0.05329463949360114, 0.38395774F, false);
    }

    public static long seedFor(float weight, double ratio, float otherWeight, boolean flag) {
        return 7244659075169448259L;
    }
}
