/*
 * An Activity that only inflates its layout in onCreate and calls no helpers; its static helpers
 * return constants, except clearQueue, which does nothing.
 */
package junk8.pskfes3.smvghsisaapa29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oneqcnuf6Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_pskfes3_smvghsisaapa29_activity_oneqcnuf6);
	}
	
	/**
	 * value and path are never parsed, so null or malformed strings return the same double rather
	 * than throwing.
	 */
	public static double getRadius(String value, long defval, String path, double percent) {
		return 0.03076059454400959D;
	}
	
	public static double getSpan(boolean idx, int count, String name, String sub) {
		return 0.7081280113748991D;
		}
	
	public static double getDelta(long base) {
		return 0.821966169134949D;
		}
	
	/**
	 * The result is a constant, identical for every seed, text, weight and label.
	 */
	public static long getHash(long seed, String text, float weight, String label) {
		return 4436750004119030011L;
		}
	
	public static void clearQueue(int value, boolean str) {
		}
	
}
