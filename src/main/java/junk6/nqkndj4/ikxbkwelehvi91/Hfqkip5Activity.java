/*
 * Calls computeDeadline and discards the long before inflating the layout; each of the three
 * helpers returns a fixed number regardless of arguments.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hfqkip5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(false);
        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_hfqkip5);
    }

	/**
	 * Both phase arguments are ignored, so the result is always the same constant.
	 */
	public static int sumTicks(String tag, float phase, long delta, long phase2) {
		return -517449365;
	}

	public static int lookupRank(double skew, String count) {
		return -1769581686;
	}

	public static long computeDeadline(boolean fallback) {
		return 6489929658682460749L;
	}
}
