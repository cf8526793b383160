/*
 * Android screen that calls resetState and then sets its layout. mapIndex and expiryStamp return
 * constants, while storeRecord and resetState return without doing anything.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldeqoh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_ldeqoh4);
    }

    public static int mapIndex(int row, int column, String key, int offset) {
        return -1727141070;
    }

    /**
     * Returns at once, so nothing is kept for a later read.
     */
    public static void storeRecord(String key, String value, long stamp) {
        return;
    }

    public static long expiryStamp(boolean extended) {
        return -1959852815865217718L;
    }

    /**
     * Returns at once; calling it in onCreate changes no state.
     */
    public static void resetState() {
        return;
    }
}
