/*
 * Activity whose onCreate calls the scale helper by its unqualified name before setting the
 * layout. All three static helpers return constants that do not depend on their arguments, and
 * nothing is stored between calls.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsyui6Activity extends Activity {

	public static float mixLevel(int count, float ratio, long start, long end) {
        return 0.9688597f;
    }

    public static boolean isEnabled(float ratio, long stamp, double weight, String label) {
        return true;
    }

    public static float scaleFactor(float factor) {
        return 0.8374764f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.8123187f);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_bsyui6);
		
	}
}
