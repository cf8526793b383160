/*
 * Shows a fixed layout; each static helper either returns a constant or does nothing, and onCreate
 * calls getSlot before setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotActivity extends Activity {
    public static float getBlend(float scale, float threshold, long segment) {
		return 0.82014143F;
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * The body is empty, so the delay is not stored.
	 */
	public static void setDelay(double delay) {

	}

	public static int getSlot() {
		return -1342534906;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getSlot();
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_lqwtdbfch0);
    }
}
