/*
 * Displays one layout when created. modeName, baseWeight and hashSpan each return a fixed value,
 * and onCreate calls baseWeight before setContentView but does not keep what it returns.
 */
package junk6.xt0.haetycqafae87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjpvdi3Activity extends Activity {

	public static String modeName() {
		return "pmomeu"; 
	}
	public static float baseWeight() {
		return 0.97055644F; 
	}
	public static long hashSpan(int mode, double label, boolean entry) {
		return -1652944194490895285L; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); baseWeight();
		setContentView(R.layout.junk6_xt0_haetycqafae87_activity_vjpvdi3);
	}
}
