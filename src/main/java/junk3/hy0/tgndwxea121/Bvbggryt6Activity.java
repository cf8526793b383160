/*
 * Calls getOffset, then sets one layout as the activity's screen; the helpers return fixed values
 * and read none of their parameters.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvbggryt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_bvbggryt6);
    }

    public static float readLevel(String key, boolean cached) {
        return 0.87424135f;
    }
    /**
     * Returns true for any start, label, value and inclusive flag, so no range is actually tested.
     */
    public static boolean testRange(int start, boolean inclusive, String label, double value) {
        return true;
    }
    public static float getOffset() {
        return 0.16966724f;
    }
}
