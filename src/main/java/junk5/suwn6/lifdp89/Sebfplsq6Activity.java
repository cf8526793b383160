/*
 * Creates a screen with one fixed layout after calling nextToken, whose long onCreate drops.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sebfplsq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken(1369567818, false);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_sebfplsq6);
	}

	/**
	 * Repeated calls return the same long; reset changes nothing.
	 */
	public static long nextToken(int seed, boolean reset) {
		return -1121694218624590851L;
	}
}
