/*
 * Shows a fixed layout; the getters return constants, the void helpers have empty bodies, and
 * onCreate calls getAlpha before setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaActivity extends Activity {
    /**
     * The body is empty, so there is no state to reset and repeated calls have no effect.
     */
    public static void resetState() {

	}

	public static String getToken(int source, boolean active) {
		return "yjla";
	}

	public static void setTimeout(long timeout, float threshold) {

	}

	public static boolean isVisible(int source, String tag, float threshold) {
		return true;
	}

	public static double getAlpha(float threshold, boolean active) {
		return 0.7983575119700318;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getAlpha(0.43341494F, false);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_wmrex3);
    }
}
