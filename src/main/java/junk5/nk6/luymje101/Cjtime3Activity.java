/*
 * Displays one fixed layout on creation and does no other work. The static helpers return
 * literals, or in the case of drawTile do nothing, and none of them reads its arguments.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cjtime3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nk6_luymje101_activity_cjtime3);
    }

    public static double scaleOffset(float scale) {
        return 0.7110158400256864;
    }

    public static long readDeadline() {
        return -437891708296030283L;
    }

    public static void drawTile(int column, int row, double offset, float alpha) {
    }

    /**
     * Returns the same value for any ratio, so no clamping takes place.
     */
    public static float clampRatio(float ratio) {
        return 0.8783162F;
    }
}
