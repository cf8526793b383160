/*
 * Activity whose onCreate reads a stamp from a static helper before setting its layout. That stamp
 * is a fixed long, not a clock reading, and the other helpers are either constant or empty.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwdyva4Activity extends Activity {

	public static void trackEvent(long first, long second, double ratio) {
    }

    public static String labelFor(double weight, boolean enabled, int count, float ratio) {
        return "qxlmunias";
    }

    public static long currentStamp() {
        return 7859341524038482563L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rwdyva4Activity.currentStamp();
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_rwdyva4);
	}
}
