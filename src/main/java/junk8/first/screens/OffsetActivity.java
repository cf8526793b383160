/*
 * Shows a fixed layout; getLevel and computeOffset return constants, and onCreate calls
 * computeOffset with literal arguments before setting the content view.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {
    public static double getLevel(int offset, long segment) {
		return 0.30650696979500114;
	}

	/**
	 * Gives the same result for any level, input or mode, including null strings.
	 */
	public static double computeOffset(double level, String input, String mode) {
		return 0.8352160997159933;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        computeOffset(0.3738339819512241, "pswriryj", "jrtq");
        setContentView(R.layout.junk8_vu5_dehymstcm4_activity_mvagbmf0);
    }
}
