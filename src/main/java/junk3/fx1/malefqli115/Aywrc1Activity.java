/*
 * Calls scaleValue and then sets one layout as the screen; each static helper returns a constant
 * or does nothing, whatever its arguments, so the order in which they are called has no effect.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aywrc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.1751475076390242, 339433774, 0.645266f, 0.82138497f);
        setContentView(R.layout.junk3_fx1_malefqli115_activity_aywrc1);
    }

    public static double getRatio() {
        return 0.3671407992152479;
    }
    /**
     * Has an empty body, so amount, flags and enabled change nothing.
     */
    public static void applyFlags(float amount, int flags, boolean enabled) {
    }
    public static double getScale() {
        return 0.24830319337974405;
    }
    public static float scaleValue(double value, int count, float width, float height) {
        return 0.17260969f;
    }
    public static long getStamp() {
        return -5399593560611826309L;
    }
}
