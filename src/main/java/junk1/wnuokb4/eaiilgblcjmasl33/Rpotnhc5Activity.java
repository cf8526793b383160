/*
 * On creation calls sampleLevel before setting one fixed layout; all four static helpers return
 * hard-coded constants and share no state, so calling them in any order or from any thread gives
 * the same results.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpotnhc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel();
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_rpotnhc5);
    }

    public static int readCount() {
        return 2071454969;
    }

    public static float adjustGain(float f, String str, long j) {
        return 0.035228252f;
    }

    public static double sampleLevel() {
        return 0.2112520365210826d;
    }

    public static long packSize(double d) {
        return 2072569795038824932L;
    }
}
