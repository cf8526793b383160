/*
 * Shows a fixed layout; onCreate calls getDensity, which returns the same value for any size, then
 * sets the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DensityActivity extends Activity {
    public static float getDensity(double size) {
		return 0.39078176F;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getDensity(0.9893128256341076);
        setContentView(R.layout.junk9_fdbw4_ustrgu53_activity_ryipb2);
    }
}
