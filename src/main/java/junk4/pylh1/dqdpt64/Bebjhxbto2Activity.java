/*
 * Shows one screen: onCreate runs the base setup, checks isReady, then inflates its layout
 * whatever that check returns. Both static helpers return constants and share no state.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bebjhxbto2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean ready = isReady(-1627982536, 0.903002683002746, 1087938219);
        // Initialize and attach the UI layout provided by the application
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_bebjhxbto2);
    }

    /**
     * Returns false for every level, scale and tag.
     */
    public static boolean isReady(int level, double scale, int tag) {
        boolean ready = false;
        return ready;
    }

    public static long getDuration() {
        long ms = 4421101358918768723L;
        return ms;
    }
}
