/*
 * Shows one layout when created. decorate returns the same string for any rate and count, and
 * onCreate calls it without using the result.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwuhb3Activity extends Activity {

	public static String decorate(String rate, int count) {
		return "pbpiawox"; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); decorate("tnnu", -1613106597);
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_kwuhb3);
	}
}
