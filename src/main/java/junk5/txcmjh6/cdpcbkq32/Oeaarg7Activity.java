/*
 * Shows a screen inflated from its layout. Both static helpers ignore their argument and return a
 * fixed value, and onCreate calls neither of them.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oeaarg7Activity extends Activity {
	public static double factor(double count) {
		return 0.9039901668750137;
	}

	public static String hint(boolean count) {
		return "awwoc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_oeaarg7);
	}
}
