/*
 * An Activity that calls getHeading once and then sets its layout; its helpers are stateless and
 * return constants or do nothing.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbggqbfxd2Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getHeading();
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_jbggqbfxd2);
	}
	
	public static double getRate() {
		return 0.13661984052121123D;
	}
	
	public static String getHeading() {
		return "uwq";
		}
	
	/**
	 * Empty body, so tag and offset have no effect, even when null or NaN.
	 */
	public static void recordEvent(String tag, double offset) {
	}
	
	public static long getStamp() {
		return 3277580124057878036L;

	}
	
}
