/*
 * Activity whose onCreate calls a static flush method with an empty body and then sets its layout.
 * The logging helper is also empty, and the offset helper returns one negative constant for any
 * ratio or count.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wwflv1Activity extends Activity {

	public static void logSample(double weight, float ratio, double low, boolean enabled) {
    }

    public static void flushBuffer(String label, double ratio, boolean enabled) {
    }

    public static long readOffset(double ratio, int count) {
        return -2528800850910841798L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wwflv1Activity.flushBuffer("hvvgjymyl",0.21374834703450407,false);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_wwflv1);
		
	}
}
