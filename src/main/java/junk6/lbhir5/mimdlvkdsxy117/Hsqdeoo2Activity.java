/*
 * Inflates a layout after calling countRetries and dropping its result; each static helper returns
 * a hard-coded number that no argument affects.
 */
package junk6.lbhir5.mimdlvkdsxy117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hsqdeoo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(false, -1905187807922229192L);
        setContentView(R.layout.junk6_lbhir5_mimdlvkdsxy117_activity_hsqdeoo2);
    }

	public static double loadRatio() {
		return 0.6654662334538606;
	}

	/**
	 * Gives the same int for any flag and count, including zero or negative counts.
	 */
	public static int countRetries(boolean verbose, long retries) {
		return -1664005413;
	}

	public static double readWeight() {
		return 0.13745915872553494;
	}
}
