/*
 * Shows one layout when created. weighAmount returns the same double for any factor, amount or
 * label, and onCreate calls it before setContentView without using the result.
 */
package junk6.xt0.haetycqafae87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hawpade1Activity extends Activity {

	public static double weighAmount(double factor, float amount, float label) {
		return 0.8062040471740046; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); weighAmount(0.5736466234738025,0.8928048F,0.3362689F);
		setContentView(R.layout.junk6_xt0_haetycqafae87_activity_hawpade1);
	}
}
