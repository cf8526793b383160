/*
 * Shows a screen from its layout after calling timeout. timeout takes no input and returns a fixed
 * negative long, which onCreate discards.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ilitji5Activity extends Activity {
	public static long timeout() {
		return -143716589234297900L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeout();
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_ilitji5);
	}
}
