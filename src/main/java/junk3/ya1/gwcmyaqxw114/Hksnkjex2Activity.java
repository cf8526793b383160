/*
 * Activity whose onCreate passes literal values to a static helper and then sets the screen's
 * layout. The helper returns a fixed string whatever it receives, and the class has no fields or
 * shared state.
 */
package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hksnkjex2Activity extends Activity {

	public static String describeState(double ratio, int code, int count, int offset) {
        return "ryicoaddb";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hksnkjex2Activity.describeState(0.4785726191729225,1017087157,953769510,-1984614734);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_hksnkjex2);
		
	}
}
