/*
 * Shows one screen: onCreate calls buildLabel, discards its result, then inflates the activity
 * layout. Each static helper returns a fixed constant whatever its arguments, or, for applyOffset,
 * does nothing.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gicen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel always returns the same string and touches no state, so placing it before
        // setContentView changes nothing on screen.
        buildLabel("spuulqmxbk", -1416705219, 0.8645043684723334, 4233845418623266243L);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_gicen2);
    }

    public static float scaleFactor(boolean enabled, String name, boolean strict, String mode) {
        return 0.2920152f;
    }

    public static long timeoutMillis() {
        return -2164781900002294407L;
    }

    public static void applyOffset(float offset, double scale, String tag, boolean visible) {
    }

    public static String buildLabel(String text, int count, double ratio, long id) {
        return "smiw";
    }

    public static float computeWeight(String text, double ratio, float factor, double extra) {

        return 0.7065124f;
    }
}
