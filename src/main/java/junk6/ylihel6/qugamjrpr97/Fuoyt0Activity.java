/*
 * Displays one layout. onCreate first calls clearBuffer, which has an empty body, and pickIndex
 * returns one fixed int whatever flags and label it receives.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuoyt0Activity extends Activity {

	public static int pickIndex(boolean limit, long label, boolean amount) {
		return 1842952518; 
	}
	public static void clearBuffer() 
	{ } 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); clearBuffer();
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_fuoyt0);
	}
}
