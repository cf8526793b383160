/*
 * Activity that inflates its layout first and then measures a text size through a static helper;
 * the stamp and id helpers also return constants.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdavctmkp5Activity extends Activity {
    public static long toStamp(double value) {
        return -3415450120045847759L;
    }

    public static long deriveId(int value, long first, long second, java.lang.String text) {
        return -3636995677876839229L;
    }

    public static float measureSize(java.lang.String text, int count) {
        return 0.6145763F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_qdavctmkp5);
        // measureSize runs after setContentView but reads no view and returns the same float for
        // any text and count.
        measureSize("xghko", 726905234);
    }
}
