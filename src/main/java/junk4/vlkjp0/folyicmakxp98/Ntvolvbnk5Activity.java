/*
 * Displays one screen from its layout resource; onCreate calls computeScale with fixed arguments
 * before inflating the layout.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntvolvbnk5Activity extends Activity {

	/**
	 * Ignores both arguments and returns a fixed double.
	 */
	public static double computeScale(boolean flag, float radian) {
		return 0.27474684210024203D;
	}

	public static float adjustWeight(float intensity) {
		return 0.345909F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(false, 0.6555543F);
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_ntvolvbnk5);
	}
}
