/*
 * Activity that calls a static flag check, which is false for any level, label or ratio, and then
 * sets its layout. The flush method is empty, and the limit is a fixed negative long.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oukbly5Activity extends Activity {

	public static void flushAll() {
    }

    public static long getLimit() {
        return -5127924410035574833L;
    }

    public static boolean checkFlag(float level, String label, double ratio) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oukbly5Activity.checkFlag(0.88467675f,"ufwcslmlbs",0.9712468388500823);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_oukbly5);
		
	}
}
