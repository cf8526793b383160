/*
 * An Activity that calls getScale once before setting its layout; its three static helpers return
 * constants and keep no state.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrqpbx2Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getScale(false, 0.02360775068976262D, 0.7982167f);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_qrqpbx2);
	}
	
	public static float getScale(boolean t, double scale, float base) {
		return 0.89143443f;
		}
	
	/**
	 * Returns false for every v and x, including equal or NaN values.
	 */
	public static boolean isInRange(float v, float x) {
		return false;
		}
	
	public static int getLimit(double low, double high, int count) {
		return -1972736572;

	}
	
}
