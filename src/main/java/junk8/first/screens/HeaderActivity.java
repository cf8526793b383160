/*
 * Displays one fixed layout; each static helper returns a constant that does not depend on its
 * arguments, and onCreate calls getHeader before setting the view.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeaderActivity extends Activity {
    public static float getScale(boolean active) {
		return 0.4516731F;
	}

	public static String getHeader(boolean active, int phase) {
		return "fuxhwwdi";
	}

	/**
	 * Returns the same negative index for any tag, including null, and for any ratio.
	 */
	public static int getIndex(String tag, double ratio) {
		return -688625781;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getHeader(true, 123516040);
        setContentView(R.layout.junk8_vu5_dehymstcm4_activity_vykyop2);
    }
}
