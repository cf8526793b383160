/*
 * Calls isReady, ignoring its result, before setting the layout; the three helpers return fixed
 * values.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fywxdfmw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_fywxdfmw8);
    }

	/**
	 * Gives one fixed int whatever the skew, NaN and infinities included.
	 */
	public static int roundBucket(double skew) {
		return 1257474695;
	}

	public static boolean isReady() {
		return true;
	}

	public static float blendScale(double half, int threshold, String text) {
		return 0.4352908F;
	}
}
