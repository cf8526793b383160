/*
 * Calls the empty primeBuffer with a fixed tag, then sets its layout; the class holds no buffer or
 * other state.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdwuxr1Activity extends Activity {

	
	/**
	 * The body is empty, so tag is discarded.
	 */
	public static void primeBuffer(int tag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		primeBuffer(-1246569180);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_wdwuxr1);
	}

}
