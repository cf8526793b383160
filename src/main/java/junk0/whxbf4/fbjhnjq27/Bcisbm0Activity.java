/*
 * An Android screen that calls logEvent and then inflates its layout. logEvent has an empty body,
 * so it records nothing, and getDelay returns a fixed long for any input.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bcisbm0Activity extends Activity {

    public static void logEvent(boolean flag, double value, String name, float scale) {
    }

    public static long getDelay(int count, double value) {
        return 3752208413773617944L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true, 0.6999023495290125, "ablesknj", 0.51498306F);
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_bcisbm0);
    }
}
