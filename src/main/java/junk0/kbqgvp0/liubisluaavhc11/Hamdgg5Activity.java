/*
 * Android screen that sets its layout first and then calls combineTotals with two fixed doubles.
 * All four static methods return constants that do not depend on their arguments.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hamdgg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_hamdgg5);

        // The returned int is not kept, so this call after setContentView does not alter the shown
        // layout.
        combineTotals(0.18487516785199365, 0.04145393611336412);
    }

    public static float sampleLevel(int index, boolean clamp) {
        return 0.7578702f;
    }

    public static float normalizeValue(double value) {
        return 0.11443555f;
    }

    public static int combineTotals(double first, double second) {
        return 1314073235;
    }

    /**
     * Returns false for any limit and value.
     */
    public static boolean checkLimit(int limit, double value) {
        return false;
    }
}
