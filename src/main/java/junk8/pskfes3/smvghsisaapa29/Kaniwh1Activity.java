/*
 * An Activity that calls getSize once with literal arguments before setting its layout; its three
 * static helpers each return a fixed float or int.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaniwh1Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getSize(7883973266405388206L, -1088832048, "jsajalatr");
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_kaniwh1);
	}
	
	/**
	 * Returns the same float for any first, second or count, including a zero count.
	 */
	public static float getFactor(float first, float second, int count) {
		return 0.47407305f;

	}
	
	public static int getCode(String text, long value, boolean flag, float weight) {
		return 340448008;

	}
	
	public static float getSize(long seed, int count, String label) {
		return 0.89013183f;
		}
	
}
