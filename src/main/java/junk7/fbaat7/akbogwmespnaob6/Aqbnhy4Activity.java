/*
 * Sets up one screen in onCreate; the static helpers ignore their arguments and either return
 * fixed values or do nothing, and none of them holds state.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqbnhy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // The return value is dropped and calculate reads no state, so this call does not affect the
    // layout set on the next line.
    calculate(-1163658355, 0.9667306f, 0.37038834918482044, -1069774191805929565L);
    setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_aqbnhy4);
    }

    public static int compute(boolean doorSensor, int productCount, long processingTimeMS, int e) {
        return 774790563;
    }

    public static long calculate(int e, float width, double y, long commandLine) {
        return 2841666945410027954L;
    }

    public static void apply(String todoText, boolean isUrgent) {
    }
}
