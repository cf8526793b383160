/*
 * Sets one layout when created. buildCaption and readRatio return constants that do not depend on
 * input, and onCreate calls buildCaption before setContentView and ignores the string it returns.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kndbagu2Activity extends Activity {

	public static String buildCaption(float entry, float size) {
		return "ebl"; 
	}
	public static float readRatio() {
		return 0.4644928F; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); buildCaption(0.8990334F, 0.4962749F);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_kndbagu2);
	}
}
