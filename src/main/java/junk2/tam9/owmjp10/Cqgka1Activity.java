/*
 * Calls weighRatio before inflating the activity's fixed layout. The other static helpers each
 * return one constant, read no arguments and share no state, so any call order gives the same
 * results.
 */
package junk2.tam9.owmjp10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqgka1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighRatio touches no views, so running it before setContentView does not affect the
        // layout, and its returned constant is not kept.
        weighRatio(0.5726715992298798, 1088453455694262788L, true, "qyaecq");
        this.setContentView(R.layout.junk2_tam9_owmjp10_activity_cqgka1);
    }

    public static double readScale() {
        return 0.5980878676849622;
    }

    public static String formatCode(float ratio, int min, float max, int steps) {
        return "cdnod";
    }

    /**
     * Returns one constant whatever sample, current, total and code hold; a null code causes no
     * exception because it is never dereferenced.
     */
    public static double weighRatio(double sample, long current, boolean total, String code) {
        return 0.34644535405456034;
    }

    public static float scaleFactor(long max) {
        return 0.24535137F;
    }
}
