/*
 * Calls readOffset and discards the int before setting the layout.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icgobpds7Activity extends Activity {

	
	/**
	 * Returns a constant negative value that is not read from any source.
	 */
	public static int readOffset() {
		return -1083030613;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_icgobpds7);
	}

}
