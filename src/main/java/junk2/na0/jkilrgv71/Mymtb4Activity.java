/*
 * Activity that calls storeNote, which does nothing, before inflating its layout. isReady always
 * reports false.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mymtb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeNote("gignp", true, 0.1167385f);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_mymtb4);
	}

	/**
	 * The start string is never read, so null or empty input gives false too.
	 */
	public static boolean isReady(String start) {
		return false;
	}

	public static void storeNote(String offset, boolean value, float speed) {
	}

}
