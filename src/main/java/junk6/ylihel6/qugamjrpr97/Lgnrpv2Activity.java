/*
 * Sets one layout in onCreate after calling enqueueItem, whose body is empty, so nothing is
 * queued. flushQueue is also empty, and adjustGain returns a fixed float that does not depend on
 * seed or limit.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgnrpv2Activity extends Activity {

	public static float adjustGain(float seed, double limit) {
		return 0.15779549F; 
	}
	public static void flushQueue(double key, boolean level, double otherKey, boolean limit) 
	{ } 
	public static void enqueueItem(int index, boolean entry, boolean mode) 
	{ } 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); enqueueItem(153782998, true, false);
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_lgnrpv2);
	}
}
