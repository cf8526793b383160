/*
 * Calls an archive-ratio helper, then shows a fixed layout; the helpers return constants or return
 * at once.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ubpvpol2Activity extends Activity {

/**
 * The size is not read, so the ratio is identical for any size, negative included.
 */
public static double archiveRatio(long size) {
		return 0.11511268957207721;
	}

/**
 * Stores nothing and returns immediately.
 */
public static void storeArchive(double ratio,float start,float end) {
		return;
	}

public static int archiveCount() {
		return -1541910321;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		archiveRatio(4351974131231808794L);
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_ubpvpol2);
    }
}
