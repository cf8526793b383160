/*
 * Activity that calls a hint helper and then shows one layout; the helpers read no input and keep
 * no selection state.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class HintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(0.7655788621687535, 0.4215181628109528, 9026984632973910822L);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_qxwtttbtm7);
    }

    public static boolean isSelected() {
        return true;
    }

    /**
     * Does nothing, so isSelected still returns true afterwards.
     */
    public static void clearSelection() {
    }

    /**
     * The coordinates and seed do not affect the returned string.
     */
    public static String getHint(double x, double y, long seed) {
        return "ayikbbskbc";
    }

}
