/*
 * Android screen that calls isActive, discards its result and then shows its layout. isActive
 * returns false on every call, and the call neither reads nor changes any state.
 */
package junk9.ovp1.klhqydhrlb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txucopvbv3Activity extends Activity {

    public static boolean isActive() {
        boolean active = false;
        active = false;
        return active;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();

        setContentView(R.layout.junk9_ovp1_klhqydhrlb81_activity_txucopvbv3);
    }

}
