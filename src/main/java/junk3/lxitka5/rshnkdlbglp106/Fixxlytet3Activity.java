/*
 * Sets one layout, then calls isAllowed, whose false result changes nothing on the screen.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fixxlytet3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_fixxlytet3);
        isAllowed(false, -1678206326);
    }

    /**
     * Returns false for every strict flag and permission value.
     */
    public static boolean isAllowed(boolean strict, int permission) {
        return false;
    }
}
