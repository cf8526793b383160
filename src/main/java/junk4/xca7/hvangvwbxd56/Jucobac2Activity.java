/*
 * Displays one screen from its layout resource; onCreate calls getPrefix, which returns a fixed
 * string, before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jucobac2Activity extends Activity {

	/**
	 * Has an empty body; the flag is never read.
	 */
	public static void clearBuffer(boolean enabled) {
	}

	public static boolean isVisible(float radian, boolean flag, String label) {
		return false;
	}

	public static String getSuffix() {
		return "jatumdqtgy";
	}

	public static String getPrefix() {
		return "vbinnbhx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPrefix();
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_jucobac2);
	}
}
