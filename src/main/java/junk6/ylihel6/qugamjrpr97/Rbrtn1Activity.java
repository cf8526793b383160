/*
 * Shows one layout when created. computeBucket returns the same negative int for any weight, seed
 * and label, and onCreate calls it before setContentView, discarding the value.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbrtn1Activity extends Activity {

	public static int computeBucket(double weight, int seed, boolean label) {
		return -2096881488; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); computeBucket(0.047920818608380156,-462188108,false);
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_rbrtn1);
	}
}
