/*
 * Android screen that calls mixSeed with fixed arguments and then sets its layout. Both static
 * methods return a constant that does not depend on their inputs.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Duhlej5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity continues setting
        // itself up.
        super.onCreate(savedInstanceState);

        mixSeed(7414584292502274212L, 0.29272616f);

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_duhlej5);
    }

    public static long mixSeed(long seed, float factor) {
        return 9001347105411317585L;
    }

    public static String readLabel() {
        return "swphqpt";
    }
}
