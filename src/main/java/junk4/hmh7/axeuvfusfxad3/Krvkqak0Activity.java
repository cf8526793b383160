/*
 * Activity whose onCreate calls an empty static reset before setting its layout. The seed and tag
 * helpers return constants and ignore their range arguments, and the level logger does nothing.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krvkqak0Activity extends Activity {

	public static long nextSeed(int count, long start, long end) {
        return 6999799763937055738L;
    }

    public static void reset() {
    }

    public static String makeTag(boolean enabled, long start, long end, int count) {
        return "chqpyyygxu";
    }

    public static void logLevel(float level) {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Krvkqak0Activity.reset();
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_krvkqak0);
		
	}
}
