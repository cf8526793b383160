/*
 * Shows a fixed layout; onCreate calls getCaption, which returns the same string for any source,
 * before setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CaptionActivity extends Activity {
    public static String getCaption(int source) {
		return "ryhyl";
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getCaption(-808835249);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_srxtt7);
    }
}
