/*
 * Inflates a fixed layout in onCreate and then calls adjustRatio, whose empty body leaves the
 * screen and all other state unchanged.
 */
package junk2.tam9.owmjp10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bevrqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call through to the superclass first; skipping it makes the
        // framework throw when the activity starts.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_tam9_owmjp10_activity_bevrqx4);
        adjustRatio(0.8954149890338444, 0.4040825449586394);
    }

    public static void pauseFor(long steps) {
    }

    /**
     * Returns the same string for any limit and enabled value, so the result says nothing about
     * the inputs.
     */
    public static String labelFor(int limit, boolean enabled) {
        return "aag";
    }

    public static void adjustRatio(double min, double max) {
    }
}
