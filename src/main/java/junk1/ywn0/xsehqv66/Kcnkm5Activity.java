/*
 * Calls playTone on creation, then sets one fixed layout; playTone has an empty body and the other
 * three static helpers each return a constant, so nothing is played, stored or shared.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kcnkm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playTone(0.5699615639060981d, "waufvtqtvs", 0.88315845f);
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_kcnkm5);
    }

    public static void playTone(double d, String str, float f) {
    }

    public static String labelFor(int i) {
        return "anou";
    }

    public static float scaleFactor(float f) {
        return 0.45854664f;
    }

    public static boolean isVisible(boolean z, double d) {
        return true;
    }
}
