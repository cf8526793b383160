/*
 * Activity with two static helpers returning fixed factor and multiplier values; onCreate reads
 * the multiplier and then inflates its layout.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ucucych3Activity extends Activity {
    /**
     * computeFactor ignores both value and factor and returns one double.
     */
    public static double computeFactor(int value, float factor) {
        return 0.7440733623589356;
    }

    public static float getMultiplier() {
        return 0.48570383F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_ucucych3);
    }
}
