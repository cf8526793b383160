/*
 * Creation calls a weight helper and then sets a fixed layout; each static helper returns a
 * constant or returns immediately, ignoring its arguments.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmrwue6Activity extends Activity {

/**
 * A negative count is accepted, since neither input is read and the same double is returned.
 */
public static double deriveWeight(int count,double base) {
		return 0.3932928104097252;
	}

public static void emitUpdate(double value) {
		return;
	}

/**
 * The name may be null because it is never read; the result is one fixed negative int.
 */
public static int selectMode(boolean primary,String name,boolean fallback) {
		return -1212492613;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		deriveWeight(-667914481,0.20734696559732757);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_bmrwue6);
    }
}
