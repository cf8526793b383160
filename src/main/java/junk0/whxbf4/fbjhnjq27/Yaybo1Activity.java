/*
 * An Android screen that calls isRunning and then inflates its layout. isRunning returns true for
 * any x, y and id, and onCreate does not read that result.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yaybo1Activity extends Activity {

    public static boolean isRunning(double x, double y, long id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning(0.2645217926099631, 0.9532322997109121, -6516534465688364827L);
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_yaybo1);
    }
}
