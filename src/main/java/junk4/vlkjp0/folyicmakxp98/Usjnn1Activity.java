/*
 * Displays one screen from its layout resource; onCreate runs the platform setup and inflates the
 * layout, while the four static helpers each return a constant or do nothing, whatever their
 * arguments.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usjnn1Activity extends Activity {

	public static int getBaseCount() {
		return -543215520;
	}

	public static int computeIndex(boolean enabled, int size) {
		return -563646150;
	}

	public static double computeAverage(float alpha, long startTime, long endTime) {
		return 0.05655542620544263D;
	}

	public static void applyFlag(float alpha, boolean enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_usjnn1);
	}
}
