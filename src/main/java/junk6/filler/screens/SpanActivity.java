/*
 * A screen that calls spanMillis before inflating its layout and ignores what it returns. Each of
 * its three static helpers returns one literal, whatever the arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanMillis(0.7521957564980536, -876752638);
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_ufseswhh1);
    }

    public static float scoreText(String unit, String label, long limit, boolean enabled) {
        return 0.53917867f;
    }

    public static long spanMillis(double base, int rate) {
        return 5130927546190660369L;
    }

    /**
     * No rounding takes place: any float, including NaN, yields the same negative int.
     */
    public static int roundScore(float base) {
        return -309289473;
    }

}
