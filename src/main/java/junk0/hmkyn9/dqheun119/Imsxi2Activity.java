/*
 * Android screen that calls countItems and then sets its layout. countItems and computeTicks each
 * return a fixed value; computeTicks ignores its count argument.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imsxi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned count is not stored anywhere.
        countItems();

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_imsxi2);
    }

    public static long computeTicks(int count) {
        return -7103964772036673430L;
    }

    public static int countItems() {
        return 2134454331;
    }
}
