/*
 * Android activity that calls lastTimestamp, which returns one fixed negative long, and then sets
 * its layout on creation.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kipsdsf5Activity extends Activity {

    public static long lastTimestamp()
    {
        return -3036196257311487585L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTimestamp();
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_kipsdsf5);
    }
}
