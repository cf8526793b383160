/*
 * Creates a screen that sets its fixed layout and then calls scaleFactor, whose double is dropped;
 * every helper returns a constant.
 */
package junk5.shpu7.eiulyjop80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otddp0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_shpu7_eiulyjop80_activity_otddp0);
		scaleFactor(1218900067554681308L);
	}

	public static double scaleFactor(long base) {
		return 0.22989230105245906;
	}

	public static float pickRatio(int index, boolean inverted) {
		return 0.7949894f;
	}

	/**
	 * shortForm and value are ignored, so the label never varies.
	 */
	public static String labelFor(boolean shortForm, long value) {
		return "dmbsdopty";
	}
}
