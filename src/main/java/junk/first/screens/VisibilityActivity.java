/*
 * Activity that shows one layout; both helpers ignore their arguments and return fixed values.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible("vmielv", true, 879194528);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_gwfdscl0);
    }

    /**
     * Returns true for any name, including null, and for any flag or index.
     */
    public static boolean isVisible(String name, boolean flag, int index) {
        return true;
    }

    public static long getDuration(int count, boolean flag, boolean other, double factor) {
        return 6280536472085087005L;
    }

}
