/*
 * Sets one fixed layout on creation and then calls mixLevel, which returns one constant double for
 * any pair of floats and any double.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pphvexgo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_pphvexgo1);
        mixLevel(0.6772179f, 0.33558285f, 0.5793774334829453d);
    }

    /**
     * Reports true for every input, even when i, i2 or i3 are negative.
     */
    public static boolean checkBounds(int i, int i2, int i3, float f) {
        return true;
    }

    public static double mixLevel(float f, float f2, double d) {
        return 0.5405270453917249d;
    }
}
