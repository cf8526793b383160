/*
 * Sets the layout first, then calls parseWeight on a literal and discards the result. The order
 * does not matter, because the helper reads nothing.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqfjqs7Activity extends Activity {

	
	/**
	 * source is never parsed; the same double comes back for any string.
	 */
	public static double parseWeight(String source) {
		return 0.5882720523298899;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_nqfjqs7);
		parseWeight("holtyftlp");
	}

}
