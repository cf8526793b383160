/*
 * A screen that calls getHeader during creation, then inflates its layout. The helpers share no
 * state, and each one returns a constant or does nothing.
 */
package junk8.mesrr3.jelhm8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qtsfashvw0Activity extends Activity {

	@Override
	public void onCreate(Bundle activity) {
		super.onCreate(activity);
		getHeader();
		setContentView(R.layout.junk8_mesrr3_jelhm8_activity_qtsfashvw0);
	}

	public static float computeBlend(float x, int y, int z, long w) {
		return 0.36863518F;
	}

	public static void updateDisplay(boolean u, float iy, double my) {
	}

	public static String getHeader() {
		return "wxeopeem";
	}

}
