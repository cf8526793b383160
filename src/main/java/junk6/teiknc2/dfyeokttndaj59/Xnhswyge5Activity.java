/*
 * Displays one layout on creation after calling averageLoad, which just returns a constant that
 * onCreate discards. mixSeed and isReady return fixed values for any input, and resetState has an
 * empty body, so calling it does nothing.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xnhswyge5Activity extends Activity {

	public static long mixSeed(long mode, int item, float offset) {
		return -6893662480852446130L; 
	}
	public static boolean isReady(double entry, int mode) {
		return true; 
	}
	public static double averageLoad() {
		return 0.18421660200952716; 
	}
	public static void resetState(int amount, float level, int seed, long input) 
	{ } 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); averageLoad();
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_xnhswyge5);
	}
}
