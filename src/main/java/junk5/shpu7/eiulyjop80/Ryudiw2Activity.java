/*
 * Creates a screen with one fixed layout after calling toggleStamp and dropping the long; each
 * helper returns a constant or, for recordTick, does nothing.
 */
package junk5.shpu7.eiulyjop80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ryudiw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleStamp(true);
		setContentView(R.layout.junk5_shpu7_eiulyjop80_activity_ryudiw2);
	}

	/**
	 * Returns the same count for any text and pattern, even empty or null ones, since neither is
	 * read.
	 */
	public static int countMatches(boolean ignoreCase, String text, String pattern, boolean wholeWord) {
		return -886674106;
	}

	public static float readLevel(long stamp, int index) {
		return 0.658982f;
	}

	public static void recordTick(long stamp) {}

	public static long toggleStamp(boolean enabled) {
		return -3980254191509685604L;
	}

	public static String titleText() {
		return "lxjsutn";
	}
}
