/*
 * An Activity that calls getToken once with literal arguments before inflating its layout; every
 * static helper returns a constant, so results depend neither on the arguments nor on call order.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bfcgpygs3Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getToken("wchxmw", 0.2604165f, false, -1509904888);
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_bfcgpygs3);
	}
	
	public static int getTotal(boolean xxx, long min) {
		return -386044294;
	}
	
	/**
	 * Gives the same long for any log, value, x or cnt, and accepts a null log because log is
	 * never read.
	 */
	public static long getToken(String log, float value, boolean x, int cnt) {
		return 7962468684049809647L;
	}
	
	public static String getTag(String token, long start, double idx) {
		return "ppanrv";
		}
	
	public static boolean isActive(float diff, boolean result) {
		return true;
		}
	
	public static float getWeightValue(long idx, String name, long id, long code) {
		return 0.0043055415f;
		}
	
}
