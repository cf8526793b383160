/*
 * Android screen that calls describeState, ignores the returned string and shows its layout.
 */
package junk9.ovp1.klhqydhrlb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dclceflxf4Activity extends Activity {

    /**
     * Returns 1933065179 for any real, so the argument does not affect the index.
     */
    public static int mapIndex(int real) {
        int index = 0;
        index = 1933065179;
        return index;
    }

    public static String describeState(boolean ready, int index, float real) {
        String state = "";
        state = "fecpky";
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // describeState reads neither the negative index nor the float passed here.
        describeState(false, -1352866178, 0.40676928f);

        setContentView(R.layout.junk9_ovp1_klhqydhrlb81_activity_dclceflxf4);
    }

}
