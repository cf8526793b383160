/*
 * Android activity that calls isReady with a fixed name and state before setting its layout;
 * isReady always returns false.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Poadf7Activity extends Activity {

    public static boolean isReady(String name, int state)
    {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("xhhvwnfb",-856415136);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_poadf7);
    }
}
