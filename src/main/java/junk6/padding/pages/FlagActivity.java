/*
 * A screen that calls resetFlag, whose body is empty, and then inflates its layout, so in effect
 * onCreate only sets the content view.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetFlag(1294521644, false);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_rsffcyyos0);
    }

    public static void resetFlag(int level, boolean enabled) {
    }

}
