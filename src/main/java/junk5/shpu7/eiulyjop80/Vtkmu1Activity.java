/*
 * Creates a screen with one fixed layout after calling adjustAmount and dropping its double.
 */
package junk5.shpu7.eiulyjop80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vtkmu1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustAmount(0.47424793128839005, 0.6681513f, false, -4711453435112426359L);
		setContentView(R.layout.junk5_shpu7_eiulyjop80_activity_vtkmu1);
	}

	/**
	 * Returns one double for any amount, factor, rounded flag and stamp; nothing is rounded or
	 * scaled.
	 */
	public static double adjustAmount(double amount, float factor, boolean rounded, long stamp) {
		return 0.04496232314721216;
	}

	public static int scoreText(String text, float weight) {
		return 2088177796;
	}
}
