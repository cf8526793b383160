/*
 * Calls a tick helper with a large negative time and then shows a fixed layout.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yqskgmtde5Activity extends Activity {

/**
 * The time is not read; the same negative int is returned, so a large argument cannot overflow
 * anything.
 */
public static int elapsedTicks(long time) {
		return -970407318;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		elapsedTicks(-4090527071762731092L);
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_yqskgmtde5);
    }
}
