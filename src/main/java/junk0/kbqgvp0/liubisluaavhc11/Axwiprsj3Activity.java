/*
 * Android screen that reads readThreshold and then sets its layout. All three static methods
 * return constants; pickIndex and hashKey ignore their arguments.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axwiprsj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_axwiprsj3);
    }

    public static float readThreshold() {
        return 0.4993075f;
    }

    public static int pickIndex(boolean flag, String first, int count, String second) {
        return -137631878;
    }

    /**
     * The same int comes back for every key, so distinct keys never give distinct values.
     */
    public static int hashKey(String key) {
        return -933583348;
    }
}
