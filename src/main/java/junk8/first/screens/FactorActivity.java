/*
 * Displays one fixed layout; the static helpers return constants regardless of their arguments,
 * and onCreate calls getFactor before setting the content view.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity {
    public static double measureSpan(long start, long end) {
		return 0.12884371131602224;
	}

	public static float getFactor(boolean active, int phase, long segment) {
		return 0.8912298F;
	}

	/**
	 * The body is empty, so a call with any gain changes no state.
	 */
	public static void setGain(float gain) {

	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getFactor(true, 1882391195, 7222297305878819232L);
        setContentView(R.layout.junk8_vu5_dehymstcm4_activity_tpbyouxsr4);
    }
}
