/*
 * Activity whose onCreate only inflates its layout; its two static helpers return fixed stamp and
 * scale values whatever their arguments.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkncilc7Activity extends Activity {
    public static long computeStamp(boolean flag, float factor) {
        // computeStamp gives the same long for both flag values and any factor.
        return 2801788160296843034L;
    }

    public static float scaleValue(long amount) {
        return 0.74311644F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_qkncilc7);
    }
}
