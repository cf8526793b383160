/*
 * Displays one screen from its layout resource; onCreate calls getStartTime, which returns a fixed
 * long, then inflates the layout.
 */
package junk4.vlkjp0.folyicmakxp98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfcwr3Activity extends Activity {

	public static long getStartTime() {
		return 3637048343830249371L;
	}

	public static void resetState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
		setContentView(R.layout.junk4_vlkjp0_folyicmakxp98_activity_wfcwr3);
	}
}
