/*
 * Creates an activity that shows its layout and then calls applySettings, whose body is empty, so
 * neither argument changes anything. Each of the other static helpers ignores its parameters and
 * returns one fixed literal. Callers therefore get the same value for any input, including a null
 * tag.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbnks2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_cbnks2);
        applySettings(371315531, -834178294);
    }

    public static void applySettings(int maxRetries, int debounceMs) {
    }

    public static double scaleFactor(int deltaY, float pressure, boolean isAccelerating, int velocityY) {
        return 0.907104037507861;
    }

    public static String labelForId(long id) {
        return "hkwajmfnol";
    }

    public static float measureOffset(double rawX, String tag, boolean isEdge) {
        return 0.4887036F;
    }

    public static double readScale() {
        return 0.9675260493770627;
    }

}
