/*
 * Sets a fixed layout, then calls a lookup helper; all three helpers return constants regardless
 * of input.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grnsi7Activity extends Activity {

public static int countItems(int limit) {
		return -1707417822;
	}

/**
 * Every key, null or empty included, maps to the same negative code.
 */
public static int lookupCode(String key) {
		return -1837901952;
	}

/**
 * No parsing happens: any text yields the same negative long, so malformed input cannot throw.
 */
public static long parseStamp(String text) {
		return -6799352761365721440L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_grnsi7);
		lookupCode("ihdxxfj");
    }
}
