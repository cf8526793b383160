/*
 * Sets up a screen from its layout after one call to a static helper whose result onCreate
 * discards; each helper returns a fixed value.
 */
package junk6.lbhir5.mimdlvkdsxy117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxowfdgn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixHash("ppsbmneq", 290443331, -1807760664, -892933790);
        setContentView(R.layout.junk6_lbhir5_mimdlvkdsxy117_activity_bxowfdgn4);
    }

	/**
	 * Returns the same long for any arguments, including a null string.
	 */
	public static long mixHash(String data, int offset, int baseSum, int shift) {
		return -1271028605341941027L;
	}

	public static int pickIndex(float frequency, int seed, int sampleCount) {
		return 1488193366;
	}
}
