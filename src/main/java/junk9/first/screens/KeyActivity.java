/*
 * Shows a fixed layout; the three static getters return constants independent of their arguments,
 * and onCreate calls getKey before setting the view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {
    public static long getMarker(double level) {
		return 4683568940356523198L;
	}

	public static String getKey() {
		return "efmfmll";
	}

	/**
	 * A null tag is accepted, since no parameter is read.
	 */
	public static long getSeedValue(boolean active, float threshold, boolean ready, String tag) {
		return 6038440299214327772L;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getKey();
        setContentView(R.layout.junk9_fdbw4_ustrgu53_activity_smrqhay4);
    }
}
