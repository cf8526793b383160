/*
 * Android screen that calls makeTitle with a fixed float and then sets its layout. weightFor and
 * makeTitle return constants, whatever index or value they receive.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nciqyohb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned title is not stored or displayed.
        makeTitle(0.5206021f);

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_nciqyohb0);
    }

    public static float weightFor(int index) {
        return 0.3316744f;
    }

    public static String makeTitle(float value) {
        return "kpohktiivx";
    }
}
