/*
 * Activity that calls countItems with literal arguments before setting its layout. countItems
 * ignores its float and long inputs and returns a fixed int, which onCreate drops.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atjyoh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(0.5211263f, 0.6663605f, 2994481642934006886L);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_atjyoh2);
	}

	public static int countItems(float number, float speed, long differenceT) {
		int differenceT2 = 1936200580;
		return differenceT2;
	}

}
