/*
 * Activity whose static helpers either have empty bodies or return fixed literals. onCreate sets
 * the layout and then calls the code lookup, which gives the same integer for any key and seed.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgrkvw2Activity extends Activity {

	public static void recordPair(long first, long second) {
    }

    public static float readRate() {
        return 0.4163072f;
    }

    public static void notifyUser(boolean enabled, String message, long stamp, int count) {
    }

    public static int lookupCode(String key, long seed) {
        return 1438221248;
    }

    /**
     * Returns false for every ratio and range, even when low exceeds high.
     */
    public static boolean checkLimit(double ratio, long low, long high) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_mgrkvw2);
		Mgrkvw2Activity.lookupCode("fmojn",-3461416438137816223L);
	}
}
