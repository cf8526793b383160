/*
 * On creation this calls shiftOffset and then sets a fixed layout. shiftOffset and countItems
 * return constants and resetState does nothing, so no call here changes any state.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egarvyw5Activity extends Activity {
    public static void resetState() { }

    public static long shiftOffset(long offset, boolean flag) { return -724895591026199598L; }

    public static int countItems() {
        return 1585146182;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Egarvyw5Activity.shiftOffset(2355471885984755539L, true);



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_egarvyw5);
    }
}
