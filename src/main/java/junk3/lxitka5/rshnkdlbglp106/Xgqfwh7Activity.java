/*
 * Installs one layout as the screen in onCreate; its single helper, formatTitle, is not called
 * from onCreate.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgqfwh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_xgqfwh7);
    }

    /**
     * Returns the same string for any title, size, spacing and padding.
     */
    public static String formatTitle(String title, float size, float spacing, float padding) {
        return "qyat";
    }
}
