/*
 * Shows a screen from its layout after calling maxItems and discarding its fixed int. Every helper
 * returns a constant that does not depend on its arguments, including the two that take none.
 */
package junk5.uwpvch5.mccixut23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bdqrcwf1Activity extends Activity {
	public static long baseDelay() {
		return 7662351911334955543L;
	}

	public static long sampleId(boolean count, float c1, float c2) {
		return 4099152185382163406L;
	}

	public static String banner() {
		return "sibss";
	}

	public static double scale(double index) {
		return 0.5618840770531318;
	}

	public static int maxItems() {
		return 1268147293;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// maxItems always returns the same positive int, and it is not stored here.
		maxItems();
		setContentView(R.layout.junk5_uwpvch5_mccixut23_activity_bdqrcwf1);
	}
}
