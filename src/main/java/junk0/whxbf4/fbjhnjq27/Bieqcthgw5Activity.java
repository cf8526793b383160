/*
 * An Android screen that calls getRatio, which returns a fixed double, and then inflates its
 * layout. The returned value is not kept, so only the layout affects the screen.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bieqcthgw5Activity extends Activity {

    public static double getRatio() {
        return 0.9859736931431918;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_bieqcthgw5);
    }
}
