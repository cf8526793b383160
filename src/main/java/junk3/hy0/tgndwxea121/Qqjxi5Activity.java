/*
 * Calls getBias, then installs one layout as the screen; the three helpers return constants
 * independent of their parameters.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqjxi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_qqjxi5);
    }

    public static float computeRate(long start, float factor, long end) {
        return 0.7888577f;
    }
    /**
     * Returns the same cost for any quantity, item, price or discount flag; a null item does not
     * throw, since it is never read.
     */
    public static double estimateCost(int quantity, String item, double price, boolean discounted) {
        return 0.5381348650270578;
    }
    public static double getBias() {
        return 0.3140019012416583;
    }
}
