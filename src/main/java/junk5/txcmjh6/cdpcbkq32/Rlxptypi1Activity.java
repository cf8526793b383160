/*
 * Shows a screen inflated from its layout after calling applyTint. applyTint has an empty body, so
 * the four constants passed to it change nothing. isSecure and level return fixed values whatever
 * they are given.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rlxptypi1Activity extends Activity {
	public static void applyTint(float r, float g, float b, double g1) {
	}

	public static boolean isSecure(boolean r) {
		return true;
	}

	public static int level(float r) {
		return 465899264;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTint(0.4620818f, 0.15866554f, 0.78646153f, 0.4063227190260874);
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_rlxptypi1);
	}
}
