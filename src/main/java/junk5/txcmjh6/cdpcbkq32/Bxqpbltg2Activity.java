/*
 * Shows a screen inflated from its layout once created. Before inflating, onCreate calls tagFor
 * and discards its result. Every static helper here ignores its arguments: four return a fixed
 * constant, and reset does nothing.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxqpbltg2Activity extends Activity {
	public static float ratio(String a, int val, long count, int size) {
		return 0.35033804f;
	}

	public static String tagFor(String s, long val) {
		return "webuomi";
	}

	public static String label(boolean val, float size, String a, String a1) {
		return "tlehjhuv";
	}

	public static long checksum(String s, double size, String a) {
		return 3849720025322191660L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// tagFor returns the same string whatever is passed, so this call changes nothing about
		// the screen that follows.
		tagFor("uqxi", 5723323362564209000L);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_bxqpbltg2);
	}

	public static void reset(double val) {
	}
}
