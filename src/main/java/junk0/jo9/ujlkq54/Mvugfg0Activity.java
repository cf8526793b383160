/*
 * Android screen that sets its layout first and only then calls recordPair with two fixed longs.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvugfg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_mvugfg0);

        // recordPair returns without storing anything, so running it after setContentView instead
        // of before makes no difference.
        recordPair(7375001485273146614L, 8417675714860276742L);
    }

    public static void recordPair(long first, long second) {
        return;
    }

}
