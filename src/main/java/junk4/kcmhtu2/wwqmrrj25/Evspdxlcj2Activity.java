/*
 * Shows one screen: onCreate runs the base setup, reads isEnabled, then inflates its layout. Each
 * static helper returns a fixed literal and ignores its parameter, so the results never vary
 * between calls.
 */
package junk4.kcmhtu2.wwqmrrj25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evspdxlcj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false here.
        boolean status = isEnabled();
        // Attach the visual representation of this activity
        setContentView(R.layout.junk4_kcmhtu2_wwqmrrj25_activity_evspdxlcj2);
    }

    public static float toRatio(double multiplier) {
        float ratio = 0.5569619F;
        return ratio;
    }

    public static boolean isEnabled() {
        boolean flag = false;
        return flag;
    }

    public static long toTimestamp(float scale) {
        long time = -4364169632333129762L;
        return time;
    }
}
