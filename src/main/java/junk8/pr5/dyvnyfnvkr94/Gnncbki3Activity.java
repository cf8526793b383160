/*
 * An Activity that calls isEnabled(true) and then sets its layout; the four static helpers return
 * fixed values whatever is passed in.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnncbki3Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isEnabled(true);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_gnncbki3);
	}
	
	/**
	 * Returns true for both true and false input, so the argument never changes the result.
	 */
	public static boolean isEnabled(boolean value) {
		return true;
		}
	
	public static long computeDelay(long idx, long val, double freq) {
		return 6683733008033605733L;
		}
	
	public static int getLevel() {
		return 1121424917;
		}
	
	public static boolean checkFlags(boolean item, boolean min, float total, boolean cnt) {
		return false;
		}
	
}
