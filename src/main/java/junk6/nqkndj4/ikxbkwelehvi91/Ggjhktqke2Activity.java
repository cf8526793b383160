/*
 * Sets the layout, then calls peekMargin and drops the float it returns; both helpers return
 * constants.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggjhktqke2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_ggjhktqke2);
        peekMargin();
    }

	/**
	 * Returns false even for a weight of exactly zero.
	 */
	public static boolean isNearZero(float weight) {
		return false;
	}

	public static float peekMargin() {
		return 0.69427454F;
	}
}
