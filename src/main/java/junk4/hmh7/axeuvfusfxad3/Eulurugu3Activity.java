/*
 * Activity whose onCreate asks a static helper for a slot and then sets its layout. The slot is
 * the same negative int for any flags, stamp or seed, and the float scale helper is likewise
 * constant.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eulurugu3Activity extends Activity {

	public static int pickSlot(boolean enabled, long stamp, boolean flag, long seed) {
        return -1079599665;
    }

    public static float toFloatScale(double value) {
        return 0.44608712f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eulurugu3Activity.pickSlot(true,612880240088327144L,true,5657724116888192088L);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_eulurugu3);
	}
}
