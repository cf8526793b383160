/*
 * A screen that calls normalize with a literal before inflating its layout, and nothing there uses
 * the result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NormalizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalize(0.0279383120655059);
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_rlobebj5);
    }

    public static long sumTicks(long base, long rate, long budget) {
        return -3636975039622078206L;
    }

    /**
     * Returns the same double for any base, including NaN or an infinity, because base is never
     * read.
     */
    public static double normalize(double base) {
        return 0.4455655671497546;
    }

}
