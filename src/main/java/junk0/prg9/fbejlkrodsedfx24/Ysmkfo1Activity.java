/*
 * Calls readCapacity and discards the int before setting its layout. The other three helpers are
 * not called here, and all four return fixed values.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysmkfo1Activity extends Activity {

	
	public static int readCapacity() {
		return -333152991;
	}

	
	public static int readLevel() {
		return 318981528;
	}

	
	/**
	 * rate and count do not enter the result.
	 */
	public static double weighValue(double rate, int count) {
		return 0.4673738841981774;
	}

	
	/**
	 * pivot, index and rate do not affect the returned slot.
	 */
	public static int selectSlot(boolean pivot, float index, boolean rate) {
		return -361549192;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCapacity();
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_ysmkfo1);
	}

}
