/*
 * Shows a screen from its layout after calling isActive. isActive ignores its argument and always
 * returns false, and onCreate discards that result.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htoiqw0Activity extends Activity {
	public static boolean isActive(boolean val) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(false);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_htoiqw0);
	}
}
