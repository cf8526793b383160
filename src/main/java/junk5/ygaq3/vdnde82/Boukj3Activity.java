/*
 * Creates an activity that shows its layout, then calls isReady and drops the result. The helpers
 * keep no state and never read their arguments: isReady and isExpired return false, readLevel and
 * countEntries return fixed numbers, and adjustBrightness does nothing.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Boukj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_boukj3);
        isReady(1255336025);
    }

    public static void adjustBrightness(float level) {
    }

    public static boolean isReady(int index) {
        return false;
    }

    public static boolean isExpired(long levelRtNanos) {
        return false;
    }

    public static float readLevel() {
        return 0.52494866f;
    }

    public static int countEntries() {
        return -438210748;
    }

}
