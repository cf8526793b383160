/*
 * Activity that calls isEnabled before setting its layout and ignores the result. isActive always
 * gives true, isEnabled always gives false, and readLevel returns a fixed float.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmfhjq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.6139626f);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_qmfhjq5);
	}

	/**
	 * True for every int value, including zero and negatives.
	 */
	public static boolean isActive(int value) {
		return true;
	}

	public static float readLevel(boolean start, int speed, String offset) {
		float speed2 = 0.75315285f;
		return speed2;
	}

	/**
	 * False for every float argument; the value passed from onCreate does not change that.
	 */
	public static boolean isEnabled(float differenceT) {
		boolean index = false;
		return index;
	}

}
