/*
 * Activity that calls a pivot helper and then shows one layout; every helper returns a constant,
 * so no result depends on its inputs.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class PivotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPivot(0.050688922f, 0.48434138f, false, -1453288792);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_pnjsmx2);
    }

    public static double getDelay(boolean flag, double factor, float ratio) {
        return 0.5918745229959176;
    }

    public static boolean isSynced(long seed, String label, long other) {
        return true;
    }

    /**
     * The x and y coordinates, the flag and the index are not read.
     */
    public static double getPivot(float x, float y, boolean flag, int index) {
        return 0.23883930030492817;
    }

    /**
     * Does not add first and second, so the inputs cannot overflow it; the result is fixed.
     */
    public static long getTotal(long first, long second) {
        return 8632159219013435545L;
    }

    public static float getSpeed(boolean flag, boolean other) {
        return 0.89064306f;
    }

}
