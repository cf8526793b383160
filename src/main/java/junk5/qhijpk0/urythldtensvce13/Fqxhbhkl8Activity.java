/*
 * Creates a screen showing one fixed layout after a blendWeight call whose float result is
 * dropped.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqxhbhkl8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendWeight("dttnwym", 757537206, 1777088071);
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_fqxhbhkl8);
	}

	/**
	 * Neither name nor the two ints affect the result; it is always the same float.
	 */
	public static float blendWeight(String name, int first, int second) {
		return 0.69713396f;
	}

	public static int defaultCount() {
		return -598193331;
	}
}
