/*
 * Displays a fixed layout as an Android screen. onCreate sets the content view first and then
 * calls getStamp, dropping the constant long it returns. adjustScale likewise returns a constant
 * whatever it is passed.
 */
package junk2.dbkj3.cqtwmcmvefjvr75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqtvrcd0Activity extends Activity {

    public static long getStamp() {
        return 3139904813358537492l;
    }

    public static float adjustScale(float scale, double factor) {
        return 0.9531783f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dbkj3_cqtwmcmvefjvr75_activity_vqtvrcd0);

        getStamp();
    }
}
