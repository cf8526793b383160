/*
 * Calls an archive check, then sets a fixed layout; the helpers give constant flags and numbers
 * that never change between calls.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uklot8Activity extends Activity {

public static boolean isArchived() {
		return false;
	}

/**
 * A null title or body is accepted since neither is read; every rank yields the same float.
 */
public static float priorityScore(boolean urgent,String title,String body,int rank) {
		return 0.16168761F;
	}

/**
 * The flag is ignored and the same large positive long is returned.
 */
public static long batchSize(boolean full) {
		return 4398011275874258764L;
	}

public static boolean hasUnread() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isArchived();
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_uklot8);
    }
}
