/*
 * Creates a screen with one fixed layout after calling countItems, whose constant int is dropped.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krpshp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_krpshp4);
	}

	public static int countItems() {
		return 503910861;
	}

	/**
	 * Empty body: no state is stored or notified.
	 */
	public static void updateState(int state, float progress, long stamp, boolean notify) {}
}
