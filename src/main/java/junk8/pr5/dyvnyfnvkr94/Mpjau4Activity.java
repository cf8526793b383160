/*
 * An Activity that calls getOffset once and then shows its layout; each static helper returns one
 * fixed value.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mpjau4Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getOffset(true, 0.44787050477794266D);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_mpjau4);
	}
	
	public static boolean isValid(double x) {
		return true;
		}
	
	public static int getOffset(boolean x, double scale) {
		return 1710624331;

	}
	
	/**
	 * hex is never parsed, so a null or malformed string still yields the same int rather than an
	 * exception.
	 */
	public static int getColor(String hex, float alpha) {
		return 1285827108;

	}
	
}
