/*
 * Shows a fixed layout when created after calling formatStamp, whose literal result is discarded.
 * The other helpers return constants, or in the case of pauseLoop do nothing.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vaeegjwk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(291940938436598877L);
        setContentView(R.layout.junk5_nk6_luymje101_activity_vaeegjwk4);
    }

    /**
     * Returns true for every index and time.
     */
    public static boolean checkWindow(int index, long time) {
        return true;
    }

    public static String formatStamp(long stamp) {
        return "lndgipqj";
    }

    public static int countRetries() {
        return -1309042176;
    }

    public static void pauseLoop(int iter) {
    }
}
