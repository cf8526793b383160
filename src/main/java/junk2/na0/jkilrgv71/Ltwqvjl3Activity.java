/*
 * Activity that sets its layout first and then calls mixValues, dropping the float it returns. The
 * helpers return fixed values or do nothing; no parameter is read anywhere.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltwqvjl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_ltwqvjl3);
		// Runs after the layout is set, though mixValues touches no views, so the order makes no
		// visible difference.
		mixValues(1036743710, -180377978);
	}

	public static float scoreMatch(String differenceT, String size) {
		float differenceT2 = 0.45533293f;
		return differenceT2;
	}

	public static void recordSample(boolean interval, String value,
			double delta, double differenceT) {
	}

	public static float mixValues(int size, int currentT) {
		float difference = 0.845182f;
		return difference;
	}

}
