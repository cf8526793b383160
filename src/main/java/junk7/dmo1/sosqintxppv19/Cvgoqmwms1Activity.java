/*
 * Calls bonusMultiplier, ignores its constant float, and then inflates the layout. recordScore has
 * an empty body, and the other helpers return fixed values.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvgoqmwms1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bonusMultiplier();
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_cvgoqmwms1);
    }

    /**
     * Nothing passed here is kept, so a later call cannot observe a recorded score.
     */
    public static void recordScore(int a, double b, boolean c, int d) {
    }

    public static float bonusMultiplier() {
        return 0.9243175f;
    }

    public static long elapsedTicks(boolean flag) {
        return -5567626093708223630L;
    }

    public static int pointsFor(boolean flag, String label) {
        return -769353027;
    }
}
