/*
 * An Android screen that calls getCount and then inflates its layout. formatName and getCount
 * ignore their arguments and return a fixed string and a fixed int.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ffxrdvarq7Activity extends Activity {

    public static String formatName(boolean flag, String name, double value, long id) {
        return "eiunkhl";
    }

    public static int getCount(long id, double value) {
        return -791753459;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is the same for any id and value and is not stored.
        getCount(6981961136544687974L, 0.0729515345474534);
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_ffxrdvarq7);
    }
}
