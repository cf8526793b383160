/*
 * Calls isDormant, ignoring its result, before setting the layout; tallyHits has an empty body.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjdwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDormant();
        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_xjdwg5);
    }

	public static void tallyHits(int total, boolean active, boolean dormant, float threshold) {
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isDormant() {
		return false;
	}
}
