/*
 * Calls a status helper, then sets a fixed layout; both static helpers return constants and ignore
 * all arguments.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfreoscf5Activity extends Activity {

/**
 * The same short literal comes back for every flag and ratio combination.
 */
public static String describeStatus(boolean active,double progress,boolean verbose,double ratio) {
		return "spaw";
	}

/**
 * No rows are merged; null left or right strings are never read, and the result is one fixed
 * negative long.
 */
public static long mergeRows(int count,float weight,String left,String right) {
		return -4368785998447237140L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		describeStatus(false,0.5002548547779203,false,0.7380174589771005);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_qfreoscf5);
    }
}
