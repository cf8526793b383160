/*
 * Creates a screen with one fixed layout after calling checkLimit, whose boolean onCreate ignores.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wvyxwbvbu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(1694503784);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_wvyxwbvbu7);
	}

	/**
	 * True for every limit, including zero and negatives.
	 */
	public static boolean checkLimit(int limit) {
		return true;
	}
}
