/*
 * Activity that sets its layout in onCreate and then calls a static notice method. The other
 * static helpers return constant literals whatever their input, and none of them keeps state.
 */
package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpafcxveh1Activity extends Activity {

	public static float scaleValue(boolean enabled, int amount) {
        return 0.2972343f;
    }

    /**
     * The body is empty, so the call from onCreate changes nothing.
     */
    public static void showNotice(float level, String message) {
    }

    public static int countItems(boolean enabled) {
        return 2012566188;
    }

    public static String formatText(String prefix, String body, double ratio, String suffix) {
        return "bbrvllt";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_fpafcxveh1);
		Fpafcxveh1Activity.showNotice(0.22645712f,"mbhkbkxfxg");
	}
}
