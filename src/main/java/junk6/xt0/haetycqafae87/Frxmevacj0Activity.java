/*
 * Creates an activity showing one layout. toLabel and toTimestamp return fixed values whatever
 * their argument, and onCreate calls toLabel only, dropping the string it returns.
 */
package junk6.xt0.haetycqafae87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frxmevacj0Activity extends Activity {

	public static String toLabel(float factor) {
		return "rbkasgdm"; 
	}
	public static long toTimestamp(double buffer) {
		return -3420188753988999735L; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); toLabel(0.22835022F);
		setContentView(R.layout.junk6_xt0_haetycqafae87_activity_frxmevacj0);
	}
}
