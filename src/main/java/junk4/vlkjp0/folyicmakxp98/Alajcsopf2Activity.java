/*
 * Displays one screen from its layout resource; onCreate runs the platform setup, then calls one
 * static helper, then inflates the layout.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Alajcsopf2Activity extends Activity {

	public static int getStatusCode() {
		return -1091713819;
	}

	/**
	 * Ignores every argument and always returns the same long constant.
	 */
	public static long computeToken(double radian, double factor, long offset, String label) {
		return 8349580405771561054L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(0.853069633887445D, 0.958887508559251D, -773071078033478610L, "lahaojnnqp");
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_alajcsopf2);
	}
}
