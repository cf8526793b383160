/*
 * Activity that records an event through a static helper in onCreate and then inflates its layout.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvpmtqcqh2Activity extends Activity {
    /**
     * recordEvent has an empty body, so nothing is kept for the flag or time passed.
     */
    public static void recordEvent(boolean flag, long time) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(false, -6936179001791888115L);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_uvpmtqcqh2);
    }
}
