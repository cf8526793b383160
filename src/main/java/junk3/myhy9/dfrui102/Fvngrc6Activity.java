/*
 * Calls acceptFlag(false) ahead of inflating its layout. The flag it returns is true whatever is
 * passed, and it is not stored.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Fvngrc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptFlag(false);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_fvngrc6);
    }

    public static boolean acceptFlag(boolean locked) {
        return true;
    }
    /**
     * Constant weight, not reached from onCreate.
     */
    public static float baseWeight() {
        return 0.6190903f;
    }
}
