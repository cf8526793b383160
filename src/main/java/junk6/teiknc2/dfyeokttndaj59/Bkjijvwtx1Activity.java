/*
 * Creates an activity that shows one layout. formatTitle returns the same string for any name or
 * coordinates, and onCreate calls it before setContentView without keeping the result.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkjijvwtx1Activity extends Activity {

	public static String formatTitle(String name, float x, float y) {
		return "tqu"; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); formatTitle("oeoxeagxvm", 0.872477F, 0.92714757F);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_bkjijvwtx1);
	}
}
