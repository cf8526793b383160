/*
 * Activity that calls readTotal, which returns a fixed negative int, before inflating its layout,
 * discarding that int.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqqdvc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTotal();
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_uqqdvc2);
	}

	public static int readTotal() {
		int speed2 = -1555994448;
		return speed2;
	}

}
