/*
 * Shows a fixed layout; setMessage and logEvent have empty bodies, getStamp returns a constant,
 * and onCreate calls getStamp before setting the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {
    public static void setMessage(int channel, String content, double offset) {

	}

	/**
	 * Records nothing, whatever arguments it receives.
	 */
	public static void logEvent(String content, boolean flag, float threshold, double offset) {

	}

	public static long getStamp(float threshold, long count, boolean active) {
		return -5699065226533267099L;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getStamp(0.588241F, -5052106590104723932L, true);
        setContentView(R.layout.junk9_fdbw4_ustrgu53_activity_cjliqr0);
    }
}
