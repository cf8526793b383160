/*
 * Creates an activity that inflates its layout, then calls pickIndex and drops the result. Each
 * helper here ignores its parameters: computeRate and pickIndex return fixed literals, and
 * recordTimestamp has an empty body that stores nothing.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmimonmo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_cmimonmo7);
        pickIndex(false, 0.005926733220918856);
    }

    public static double computeRate(String flag, double value, int index) {
        return 0.9603382003704294;
    }

    public static void recordTimestamp(long ts) {
    }

    public static int pickIndex(boolean flag, double base){
        return -1273496099;
    }

}
