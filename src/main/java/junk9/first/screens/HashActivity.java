/*
 * Shows a fixed layout; getHash returns a constant, setSeed and setPivot have empty bodies, and
 * onCreate calls getHash before setting the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HashActivity extends Activity {
    /**
     * Returns the same result for any pair of marker and key.
     */
    public static int getHash(long marker, long key) {
		return 631325248;
	}

	public static void setSeed(long count, long offset) {

	}

	public static void setPivot(double level, float threshold) {

	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        getHash(-5478424473239991382L, 901129879791375403L);
        setContentView(R.layout.junk9_fdbw4_ustrgu53_activity_cindb1);
    }
}
