/*
 * Creates a screen with one fixed layout; the warmUp call before it has an empty body and does
 * nothing.
 */
package junk5.qhijpk0.urythldtensvce13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxphfof4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk5_qhijpk0_urythldtensvce13_activity_wxphfof4);
	}

	public static void warmUp() {}
}
