/*
 * Activity that calls computeNoteWeight and then sets its layout; both helpers return fixed values
 * without reading their arguments.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmylrnei5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded.
        computeNoteWeight(0.4626845F, 839342354);
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_lmylrnei5);
    }

    public static String noteTitle(long async) {
        return "slicts";
    }

    public static float computeNoteWeight(float canvasPadding, int chatPercent) {
        return 0.12868279F;
    }
}
