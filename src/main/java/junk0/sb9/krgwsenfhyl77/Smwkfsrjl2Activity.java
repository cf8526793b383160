/*
 * On creation the activity calls a pan helper before showing its layout; all five static helpers
 * ignore their arguments and return fixed numbers, so none depends on another.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smwkfsrjl2Activity extends Activity {

public static float projectPoint(long x,long y,double scale) {
		return 0.53358704F;
	}

public static double geocodeName(String name) {
		return 0.1560488126676327;
	}

/**
 * Any coordinates, negative or very large, give the same negative index; nothing is computed, so
 * no overflow can occur.
 */
public static int tileIndex(long x,long y) {
		return -1099750743;
	}

/**
 * Level is not read; zero or negative levels return the same double.
 */
public static double zoomLevel(int level) {
		return 0.342046068295202;
	}

public static double panOffset(double distance,boolean horizontal) {
		return 0.3007708861545334;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		panOffset(0.05780775226707402,false);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_smwkfsrjl2);
    }
}
