/*
 * Sets a fixed layout on creation after reading readRatio. Every static helper returns a constant,
 * so boundIndex yields the same negative int whatever index, ratio or tag it gets.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drajg1Activity extends Activity {

    public static double convertLevel(float level) { return 0.917199877858317; }

    public static float readRatio() { return 0.2490018f; }

    public static int boundIndex(double index, boolean flag, double ratio, String tag) { return -514360982; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Drajg1Activity.readRatio();



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_drajg1);
    }

    public static int countSlots() {
        return -1706042178;
    }
}
