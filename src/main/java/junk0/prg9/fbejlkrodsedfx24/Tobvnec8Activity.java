/*
 * onCreate calls describeState and drops the string before setting the layout. scaleFactor and
 * deriveToken are not called here, and all three return constants.
 */
package junk0.prg9.fbejlkrodsedfx24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tobvnec8Activity extends Activity {

	
	public static float scaleFactor(double index) {
		return 0.69771475f;
	}

	
	/**
	 * The text is the same whatever offset, index and factor hold.
	 */
	public static String describeState(long offset, boolean index, boolean factor) {
		return "mrjil";
	}

	
	/**
	 * key, digest, bias and weight are all ignored.
	 */
	public static long deriveToken(String key, boolean digest, long bias, String weight) {
		return -1437269778476641198L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(-230390131705857499L, false, true);
		setContentView(R.layout.junk0_prg9_fbejlkrodsedfx24_activity_tobvnec8);
	}

}
