/*
 * An Android screen whose onCreate only inflates its layout. Its one static helper, getTimestamp,
 * returns a fixed long, and nothing in this file calls it.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkrpyhmm6Activity extends Activity {

    public static long getTimestamp() {
        return -4655574691539202152L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_lkrpyhmm6);
    }
}
