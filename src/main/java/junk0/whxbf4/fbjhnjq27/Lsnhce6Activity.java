/*
 * An Android screen that calls computeBias and then inflates its layout. computeBias returns a
 * fixed float for any x, y or name, and adjustOffset has an empty body.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lsnhce6Activity extends Activity {

    public static float computeBias(double x, double y, String name) {
        return 0.2204023F;
    }

    public static void adjustOffset(long id, float scale, float ratio, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from computeBias is not stored, so this call before setContentView has no
        // visible effect.
        computeBias(0.11654217722112425, 0.4951386208862909, "heyxr");
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_lsnhce6);
    }
}
