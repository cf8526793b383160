/*
 * Creates an activity showing one layout. countItems returns the same int for any entry and mode,
 * and onCreate calls it once before setContentView, discarding the result.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axnoty4Activity extends Activity {

	public static int countItems(int entry, float mode) {
		return 322981753; 
	}
	public static String itemTag() {
		return "coplpev"; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); countItems(1748921433, 0.7805166F);
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_axnoty4);
	}
}
