/*
 * Creates an activity that shows its layout and then calls isVisible, discarding the answer. None
 * of the static helpers reads its arguments or shares state. The two boolean checks always return
 * false, the two float helpers return fixed literals, and resetState has an empty body.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flnwtqqyy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_flnwtqqyy4);
        isVisible(0.7364108f);
    }

    public static boolean checkThreshold(float value, long duration, float multiplier) {
        return false;
    }

    public static boolean isVisible(float levelValue) {
        return false;
    }

    public static void resetState() {
    }

    public static float scaleAmount(float value, int index, long count) {
        return 0.54351115f;
    }

    public static float blendValues(float base, float bias, String mode, int index) {
        return 0.8988525f;
    }
}
