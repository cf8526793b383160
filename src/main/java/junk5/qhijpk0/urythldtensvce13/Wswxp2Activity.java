/*
 * Creates a screen with one fixed layout after calling getTag and dropping the string; every
 * helper returns a constant and reads no argument.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wswxp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_wswxp2);
	}

	/**
	 * Returns the same int for any value; nothing is taken from the long.
	 */
	public static int toCode(long value) {
		return 618446911;
	}

	public static float readGain() {
		return 0.3591109f;
	}

	public static String getTag() {
		return "wit";
	}

	public static String describeCode(int code) {
		return "hxgx";
	}

	public static String buildKey(float weight, long stamp) {
		return "rvrjbfjvgh";
	}
}
