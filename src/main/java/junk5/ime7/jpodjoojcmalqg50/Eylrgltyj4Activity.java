/*
 * Shows a fixed layout when created. Each static helper returns a literal regardless of its
 * arguments, and the toTimestamp call made before setContentView is discarded, so it has no effect
 * on the view.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eylrgltyj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.07127684677025148);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_eylrgltyj4);
    }

    public static float scaleFactor(double ratio, boolean flag) {
        return 0.8918571F;
    }

    public static long toTimestamp(double time) {
        return -7860418906107194881L;
    }

    public static boolean isReady() {
        return false;
    }

    public static int hashLabel(String label) {
        return -637929842;
    }

    /**
     * Returns true for any combination of inputs, so it accepts every record, a null status
     * included.
     */
    public static boolean validateRecord(boolean enabled, String status, int count) {
        return true;
    }
}
