/*
 * Shows a screen inflated from its layout after calling flush, which has an empty body. The other
 * helpers ignore their arguments and return a fixed long, boolean or string.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afesx5Activity extends Activity {
	public static long deadline(double w, String x, boolean r) {
		return -5426531302160421256L;
	}

	public static boolean isOpen() {
		return false;
	}

	public static void flush() {
	}

	public static String prefix(String t) {
		return "umdtinpps";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flush();
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_afesx5);
	}
}
