/*
 * Creates a screen with one fixed layout after calling buildName and discarding its string; the
 * other helpers likewise return constants without reading any argument.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clsihof2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(-3179136084118673386L, 0.8613752796127041);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_clsihof2);
	}

	public static String buildName(long id, double weight) {
		return "vehb";
	}

	public static double readFraction() {
		return 0.012727231003873185;
	}

	/**
	 * True even when loaded and visible are false or progress is zero, since none of them are
	 * read.
	 */
	public static boolean isReady(boolean loaded, boolean visible, double progress) {
		return true;
	}

	public static String getCaption() {
		return "vfk";
	}

	public static String makeLabel(long id, float size, boolean bold, boolean italic) {
		return "jwfjnk";
	}
}
