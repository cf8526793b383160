/*
 * Activity that sets its layout and then hands literal numbers to a static logging method with an
 * empty body, so nothing is recorded. The code check returns false for every code.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbgoo7Activity extends Activity {

	public static void logMetrics(double value, int count, double low, double high) {
    }

    public static boolean isActive(int code) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_gbgoo7);
		Gbgoo7Activity.logMetrics(0.7768412724354181,-1814067971,0.5097472095301279,0.5414828741108156);
	}
}
