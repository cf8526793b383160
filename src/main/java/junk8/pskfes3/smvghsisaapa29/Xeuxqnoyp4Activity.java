/*
 * An Activity that sets its layout and then calls getIndexValue with literal arguments; its four
 * static helpers return constants and keep no state.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xeuxqnoyp4Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_xeuxqnoyp4);
		getIndexValue(0.5295619980801424D, "bkrons", "lvleaba", 8746164994129936545L);
	}
	
	public static int getIndexValue(double min, String log, String name, long count) {
		return -1456991498;
		}
	
	public static float getGain() {
		return 0.7387106f;
		}
	
	public static long getKeyHash(String val, String key, long max, String suffix) {
		return 6788897371169931621L;
		}
	
	/**
	 * size, ratio, pad and limit are not read, so a zero or negative limit returns the same
	 * negative int as any other input.
	 */
	public static int getCapacity(long size, double ratio, boolean pad, long limit) {
		return -1814463927;

	}
	
}
