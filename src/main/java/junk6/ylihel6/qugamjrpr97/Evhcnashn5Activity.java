/*
 * Shows one layout on creation after calling totalCount, which returns a constant that is not
 * kept. matchesRule is true for every input, peekRatio returns a fixed double, and recordTick has
 * an empty body.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evhcnashn5Activity extends Activity {

	public static int totalCount() {
		return 1656621685; 
	}
	public static boolean matchesRule(float seed, boolean strict, long buffer, float amount) {
		return true; 
	}
	public static double peekRatio() {
		return 0.9947432343909899; 
	}
	public static void recordTick(int label, long size, double amount) 
	{ } 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); totalCount();
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_evhcnashn5);
	}
}
