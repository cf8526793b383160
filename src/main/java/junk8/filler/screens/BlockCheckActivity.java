/*
 * An Android screen that sets its layout and then asks isBlocked about a time and two strings.
 * Both checks return false for any input, so nothing is ever reported as blocked or matched.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlockCheckActivity extends Activity {

    public static boolean matchesRule(String name, int count, long time) {
        return false;
    }

    public static boolean isBlocked(long time, String name, String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hv4_ixitce90_activity_nloqmw0);
        isBlocked(106245163628646911L, "rdtbu", "rlhyl");
    }
}
