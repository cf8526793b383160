/*
 * Android screen that calls isEnabled with a fixed flag value and then sets its layout.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xarxavwf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(-2018999760);

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_xarxavwf3);
    }

    /**
     * Returns false for every flags value, including zero and negative ones.
     */
    public static boolean isEnabled(int flags) {
        return false;
    }
}
