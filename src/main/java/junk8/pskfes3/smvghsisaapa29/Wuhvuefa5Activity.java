/*
 * An Activity that calls mixSeeds once before setting its layout; its static helpers are stateless
 * and return fixed values whatever is passed.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wuhvuefa5Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		mixSeeds(640155262215542887L, -4374091345156045945L);
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_wuhvuefa5);
	}
	
	public static long getBias(double flag, boolean min, String sep) {
		return -6182573937448508499L;
		}
	
	public static long getBaseTime() {
		return 9040922360256593720L;
		}
	
	public static boolean isSafe(boolean cl, boolean path, long diff) {
		return true;
		}
	
	/**
	 * Neither a nor b is read, so any two seeds, equal or swapped, give the same long.
	 */
	public static long mixSeeds(long a, long b) {
		return 87568315927512764L;
		}
	
}
