/*
 * An Activity that calls recordTime before setting its layout. isFast always returns false and is
 * not called here.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elphxpdpa6Activity extends Activity {

    /**
     * The body is empty, so the value passed in is not stored.
     */
    public static void recordTime(long span) {
    }

    public static boolean isFast(float depth) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTime(-1880487337567071692L);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_elphxpdpa6);
    }
}
