/*
 * An Activity that sets its layout first and then calls isAllowed; isAllowed always returns false,
 * so the order does not change what is shown. The other helpers return constants or do nothing.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waocdwajo0Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_waocdwajo0);
		isAllowed("guwkjyaw");
	}
	
	/**
	 * Returns false for any text, including null or empty.
	 */
	public static boolean isAllowed(String text) {
		return false;
		}
	
	public static void setDelay(long delay) {
	}
	
	public static String getLabel(double value, String name, boolean flag) {
		return "iypjgletpa";
		}
	
	public static long getBudget(int min, boolean first, boolean second, int max) {
		return 3093712094921790905L;

	}
	
	public static int getDistance(double x, double y) {
		return 1231497270;

	}
	
}
