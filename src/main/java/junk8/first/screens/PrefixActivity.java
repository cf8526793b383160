/*
 * Shows one fixed layout; the four static helpers return constants regardless of their arguments,
 * and onCreate calls getPrefix before setting the content view.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PrefixActivity extends Activity {
    public static int getCount(String tag, float threshold, boolean active, int phase) {
		return 1280064000;
	}

	public static String getSuffix(double ratio, boolean flag) {
		return "jgiguln";
	}

	/**
	 * Returns false for every combination of inputs, including a null tag.
	 */
	public static boolean isEnabled(boolean flag, double ratio, String tag, float threshold) {
		return false;
	}

	public static String getPrefix(int phase, long segment) {
		return "birdrhqyr";
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getPrefix(1904567542, -926128930350486426L);
        setContentView(R.layout.junk8_vu5_dehymstcm4_activity_vmbgakcwq1);
    }
}
