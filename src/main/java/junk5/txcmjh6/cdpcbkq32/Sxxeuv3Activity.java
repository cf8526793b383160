/*
 * Shows a screen from its layout after calling offset, whose fixed double result is discarded.
 * title likewise takes no input and always returns the same string.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxxeuv3Activity extends Activity {
	public static double offset() {
		return 0.5012615187316183;
	}

	public static String title() {
		return "ryxaht";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset();
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_sxxeuv3);
	}
}
