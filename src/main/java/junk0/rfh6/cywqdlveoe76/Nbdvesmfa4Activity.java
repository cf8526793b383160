/*
 * On creation the activity runs a filter helper that returns at once and then shows its layout;
 * the other helpers return fixed values.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbdvesmfa4Activity extends Activity {

public static float queryLimit() {
		return 0.3811981F;
	}

/**
 * Returns at once; none of query, limit, threshold or flags is examined, so a negative limit
 * raises no error.
 */
public static void applyFilter(String query,int limit,float threshold,int flags) {
		return;
	}

/**
 * Reports no match for every score, NaN included.
 */
public static boolean isMatch(float score) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyFilter("ffswku",-149795187,0.112484574F,1108355190);
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_nbdvesmfa4);
    }
}
