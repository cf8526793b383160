/*
 * Calls baseRatio and discards the float before setting the layout; each of the five static
 * helpers returns a fixed value without reading any argument.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbirqdn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRatio();
        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_pbirqdn0);
    }

	public static String prefixFor(String ext, double base) {
		return "onht";
	}

	/**
	 * Returns true for any item, including zero, negative values and NaN.
	 */
	public static boolean isPositive(double item) {
		return true;
	}

	public static float baseRatio() {
		return 0.8564474F;
	}

	public static float clampValue(long peak, boolean pure, String name) {
		return 0.99533665F;
	}

	public static long stampTime(int max, String item, boolean ready) {
		return -2703745379435759540L;
	}
}
