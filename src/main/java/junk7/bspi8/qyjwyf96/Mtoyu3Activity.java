/*
 * Calls fadeDelay with a long and ignores the float it returns, then inflates the layout. The
 * other helpers give fixed answers that do not depend on their inputs.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtoyu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeDelay(3729793315535611270L);
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_mtoyu3);
    }

    public static float fadeDelay(long delay) {
        return 0.8978044f;
    }

    public static boolean shouldNotify(boolean a, boolean b, long c, int d) {
        return false;
    }

    public static double unreadRatio(boolean flag, String label, long stamp) {
        return 0.3413882836563127;
    }

    /**
     * Null or empty text gives the same negative count.
     */
    public static int messageCount(String text) {
        return -1509568627;
    }
}
