/*
 * Creation sets a fixed layout after one access check; every static helper here returns a constant
 * or nothing, whatever its input.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwmjs3Activity extends Activity {

public static String pickTitle(boolean upperCase,double value) {
		return "fmoue";
	}

public static void resetState() {
		return;
	}

/**
 * Grants every request: returns true for any level, mode or key, null included, because no
 * argument is read.
 */
public static boolean checkAccess(float level,boolean strict,String key,int mode) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		checkAccess(0.10189837F,false,"jxcwog",1781472676);
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_lwmjs3);
    }
}
