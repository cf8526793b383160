/*
 * An Android screen that calls isLocked and then inflates its layout. isLocked always returns
 * true, getBaseId returns a fixed long, and onCreate does not read either result.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qlxhg5Activity extends Activity {

    public static long getBaseId() {
        return 9106626719389285270L;
    }

    public static boolean isLocked() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_qlxhg5);
    }
}
