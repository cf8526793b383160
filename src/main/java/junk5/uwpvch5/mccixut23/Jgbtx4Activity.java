/*
 * Shows a screen from its layout after calling channel. channel always returns the same string,
 * which onCreate discards.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgbtx4Activity extends Activity {
	public static String channel() {
		return "swetelks";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		channel();
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_jgbtx4);
	}
}
