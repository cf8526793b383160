/*
 * Inflates a fixed layout on creation after calling a static helper that returns a constant; both
 * helpers ignore their inputs.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbuvk5Activity extends Activity {

/**
 * Neither string is read, so the same negative long is returned for any pair, nulls included.
 */
public static long buildToken(String first,String second) {
		return -8345570395060492639L;
	}

public static int hashKey(long seed,String key,double weight,long offset) {
		return 1192842187;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildToken("vnrtxfl","wssifbiaim");
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_kbuvk5);
    }
}
