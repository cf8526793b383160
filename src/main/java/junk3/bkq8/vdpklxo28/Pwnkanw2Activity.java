/*
 * Calls deriveRate with fixed arguments and then inflates the activity's fixed layout; checkFlag,
 * deriveRate and pickIndex each return one constant and share no state.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwnkanw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRate(-1193490452, true, 0.17338228F, 3412482914097596925L);
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_pwnkanw2);
    }

    /**
     * Returns false for every combination of max, limit, task and label, so a caller branching on
     * it always takes the false path.
     */
    public static boolean checkFlag(long max, double limit, boolean task, long label) {
        return false;
    }

    public static float deriveRate(int message, boolean score, float mode, long title) {
        return 0.8205841F;
    }

    public static int pickIndex(long max, int score, boolean count) {
        return 1922722830;
    }
}
