/*
 * Activity that only sets a layout in onCreate; its four helpers return fixed values without
 * reading their arguments.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_tjbexjuan1);
    }

    /**
     * Both strings may be null.
     */
    public static float getWidthRatio(String label, boolean flag, String other, int index) {
        return 0.26081854f;
    }

    /**
     * Returns false for every combination of seed, flag, other and extra.
     */
    public static boolean isHidden(long seed, boolean flag, long other, long extra) {
        return false;
    }

    public static int getMode(long seed) {
        return -1908319560;
    }

    public static int getLevel(double factor) {
        return -1709218869;
    }

}
