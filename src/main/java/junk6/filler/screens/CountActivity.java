/*
 * A screen that calls lastCount before inflating its layout. Both static helpers disregard their
 * input and return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastCount();
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_emnkga3);
    }

    /**
     * The limit parameter is never read, so any value, however large or negative, is accepted.
     */
    public static long nextTick(int limit) {
        return 3341290423156802560L;
    }

    public static int lastCount() {
        return -982218222;
    }

}
