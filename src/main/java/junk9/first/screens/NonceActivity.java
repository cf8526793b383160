/*
 * Shows a fixed layout; the getters return constants regardless of input, the void helpers have
 * empty bodies, and onCreate calls getNonce before setting the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NonceActivity extends Activity {
    public static long getNonce(double level) {
		return 2093467997651267620L;
	}

	/**
	 * The body is empty, so nothing is cleared and repeated calls do nothing.
	 */
	public static void clearCache() {

	}

	public static long getChecksum(long key, long marker) {
		return -7389767863944246004L;
	}

	public static float getBias(String content, boolean flag, long marker) {
		return 0.5253025F;
	}

	public static void setPriority(int channel, boolean flag, float threshold) {

	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getNonce(0.4654612112061425);
        setContentView(R.layout.junk9_fdbw4_ustrgu53_activity_qwrjcxbga3);
    }
}
