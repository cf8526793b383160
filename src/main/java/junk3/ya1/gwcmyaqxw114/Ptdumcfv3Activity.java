/*
 * Activity with five static helpers that each return a fixed literal without reading their
 * parameters. onCreate calls the readiness check, which yields false for any input, before it sets
 * the layout.
 */
package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptdumcfv3Activity extends Activity {

	public static double measureSpan(double start, float end, float step) {
        return 0.6882231921774394;
    }

    public static boolean isReady(int code, double ratio, float threshold) {
        return false;
    }

    public static String describeMode(double mode) {
        return "ujnbmcise";
    }

    public static String formatLabel(String text, double ratio, int count) {
        return "venhwmdrda";
    }

    public static String getTag() {
        return "cmu";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to be called; if it is skipped, the framework throws
		// when this lifecycle method returns.
		super.onCreate(savedInstanceState);
		Ptdumcfv3Activity.isReady(-1593653929,0.2540653113766014,0.5021933f);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_ptdumcfv3);
		
	}
}
