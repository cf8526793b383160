/*
 * Only sets the layout on creation; isReady is not called here.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnwwbe5Activity extends Activity {

	
	/**
	 * Always returns true, without checking any state.
	 */
	public static boolean isReady() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_gnwwbe5);
	}

}
