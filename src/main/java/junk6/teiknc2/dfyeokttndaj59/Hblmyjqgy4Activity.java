/*
 * Displays one layout on creation and then calls toggleVisibility, whose body is empty, so the
 * call changes nothing. The other static helpers each return a constant regardless of their
 * parameters.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hblmyjqgy4Activity extends Activity {

	public static void toggleVisibility(boolean flag) 
	{ } 
	public static boolean isEnabled(String text) {
		return false; 
	}
	public static float measureWidth(double amount, float index, double rate) {
		return 0.45986772F; 
	}
	public static String describeMode() {
		return "trihen"; 
	}
	public static long readTimeout(boolean flag, double value, int index, boolean enabled) {
		return 5514143872560104652L; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Activity requires it before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_hblmyjqgy4); toggleVisibility(true);
	}
}
