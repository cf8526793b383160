/*
 * Activity whose onCreate calls a static helper with literal arguments and then shows its layout.
 * Both static helpers return fixed literals, ignore every argument and share no state.
 */
package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbtnt4Activity extends Activity {

	public static double computeRatio(boolean enabled, double ratio, boolean flag) {
        return 0.9743705157423492;
    }

    public static String buildLabel(boolean enabled, boolean flag, long seed) {
        return "serqfmdjq";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cbtnt4Activity.buildLabel(false,false,-3618501040929523890L);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_cbtnt4);
		
	}
}
