/*
 * Creates a screen with one fixed layout after calling computeDelay and dropping its long.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mprrbl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(false, 0.12215322f, 0.23364174f, 1063318419);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_mprrbl5);
	}

	/**
	 * Same long for any inputs, even when minFactor exceeds maxFactor.
	 */
	public static long computeDelay(boolean immediate, float minFactor, float maxFactor, int attempts) {
		return 467662804550971806L;
	}
}
