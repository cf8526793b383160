/*
 * Shows one layout in onCreate, then calls scoreValue, which returns a fixed float for any of its
 * four arguments, and the result is dropped. logEvent has an empty body, and hashKey and
 * checkBounds return constants.
 */
package junk6.teiknc2.dfyeokttndaj59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khsuotmf3Activity extends Activity {

	public static void logEvent(boolean flag, int index, double value) 
	{ } 
	public static long hashKey(String seed) {
		return 2036907535404898726L; 
	}
	public static boolean checkBounds(float index, int item, float amount, int seed) {
		return false; 
	}
	public static float scoreValue(float buffer, String limit, long mode, double key) {
		return 0.49665272F; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate is called first, as Activity requires before any view is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_teiknc2_dfyeokttndaj59_activity_khsuotmf3); scoreValue(0.09694165F, "jqoj", -2712645862049557507L, 0.5214318285709747);
	}
}
