/*
 * Shows a fixed layout; getHint and getFooter return constant strings, and onCreate calls getHint
 * after the content view is set.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HintActivity extends Activity {
    public static String getHint(float threshold) {
		return "gxaa";
	}

	public static String getFooter() {
		return "jqcklvdpv";
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_fwrtwx2);
        getHint(0.28040147F);
    }
}
