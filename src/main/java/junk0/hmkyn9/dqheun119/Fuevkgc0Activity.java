/*
 * Android screen that calls lookupLevel with a fixed key before setting its layout. describeFlags
 * and lookupLevel return constants whatever their arguments, and updateState returns at once
 * without changing anything.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuevkgc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned level is not kept, so the call and the layout step can be reordered without
        // changing what appears.
        lookupLevel(-1788364390);

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_fuevkgc0);
    }

    public static String describeFlags(boolean flag, double ratio, long stamp) {
        return "lthosx";
    }

    public static void updateState(boolean enabled, float level, int count, boolean force) {
        return;
    }

    public static int lookupLevel(int key) {
        return 440793950;
    }
}
