/*
 * Shows a fixed layout on creation. Before that, onCreate calls computeCode and discards its
 * constant string, so the call changes nothing.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awtudtms2Activity extends Activity {

	
	/**
	 * Returns the same string for every argument; base, index and scale are never read.
	 */
	public static String computeCode(int base, float index, float scale) {
		return "vhodaeuq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-572683198, 0.6222541f, 0.78272015f);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_awtudtms2);
	}

}
