/*
 * onCreate just sets the screen's layout and calls none of the helpers; each of the four returns a
 * fixed value, unaffected by its parameters.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmhevbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_lmhevbr3);
    }

	public static boolean isStale(int lag, double interval, String accumulator) {
		return false;
	}

	public static int defaultCount() {
		return 155240567;
	}

	/**
	 * Gives the same string literal regardless of its four arguments.
	 */
	public static String joinTitle(String signal, int power, String s, boolean date) {
		return "lqafrxp";
	}

	public static int adjustDelta(double count, boolean range, int buffer, boolean item) {
		return -256241365;
	}
}
