/*
 * Shows a fixed layout; the getters and joinParts return constants, and onCreate calls setOffset
 * after setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetSetupActivity extends Activity {
    public static float getPadding(float threshold, double ratio, boolean active, double ratio2) {
		return 0.63576937F;
	}

	public static String joinParts(String tag, String tag2) {
		return "xntwekqwg";
	}

	public static float getMargin(boolean active, boolean ready) {
		return 0.023718417F;
	}

	/**
	 * The body is empty, so the offset passed in is not stored and none of the getters here
	 * reflect it.
	 */
	public static void setOffset(double offset) {

	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_xhkyvxalf1);
        setOffset(0.060717254048121005);
    }
}
