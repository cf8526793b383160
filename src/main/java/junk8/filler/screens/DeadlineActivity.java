/*
 * An Android screen that fetches a deadline in onCreate and then sets its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeadlineActivity extends Activity {

    public static long getDeadline() {
        return 4952862603372429909L;
    }

    /**
     * Returns one fixed long whatever the flag and time are, so the time passed in is not shifted
     * by any offset.
     */
    public static long adjustTime(boolean flag, long time) {
        return 2960580312872791895L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk8_hv4_ixitce90_activity_wkcwrrlk5);
    }
}
