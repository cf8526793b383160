/*
 * Android activity that calls showBanner before setting its layout; showBanner returns
 * immediately, so nothing is displayed besides the layout itself.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Buvdxpwl4Activity extends Activity {

    public static void showBanner(String text)
    {
        return;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("vfsj");
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_buvdxpwl4);
    }
}
