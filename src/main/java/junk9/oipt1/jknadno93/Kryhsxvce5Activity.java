/*
 * Android screen that calls getDelay, discards the negative constant it returns and shows its
 * layout.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kryhsxvce5Activity extends Activity {

    public static long getDelay(int count) {
        long delay = 0;
        delay = -4487099849573916884L;
        return delay;
    }

    /**
     * Empty body, so nothing is recorded for any start, base, label or index.
     */
    public static void logEvent(long start, float base, String label, int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelay(627765456);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_kryhsxvce5);
    }

}
