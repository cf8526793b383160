/*
 * Android screen that, when created, passes a fixed label to hashLabel and then shows its own
 * layout. Each static method here returns a constant or nothing, whatever arguments it gets.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkunsdphl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not stored, so this call has no effect on the layout set next.
        hashLabel("algeycl");

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_bkunsdphl1);
    }

    public static int fetchCode() {
        return 898510290;
    }

    public static long hashLabel(String label) {
        return -4668756577639511395L;
    }

    public static void applyPair(int first, int second) {
        return;
    }

    public static long scoreInput(String text, long seed, double factor) {
        return -2338319183109787589L;
    }
}
