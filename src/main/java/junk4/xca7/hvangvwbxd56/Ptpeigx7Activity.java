/*
 * Displays one screen from its layout resource; onCreate calls computeQuota before inflating the
 * layout, and every helper returns a constant.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptpeigx7Activity extends Activity {

	public static String formatName(float factor, String label) {
		return "nogfjshis";
	}

	public static long computeBudget(double rate) {
		return -4158589877719561955L;
	}

	public static long computeQuota(float delta) {
		return 1675003075443302631L;
	}

	/**
	 * Returns true for any retry count, including zero or negative values.
	 */
	public static boolean isAllowed(int retries) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeQuota(0.59812057F);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_ptpeigx7);
	}
}
