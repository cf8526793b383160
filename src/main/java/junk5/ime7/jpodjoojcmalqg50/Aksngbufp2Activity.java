/*
 * Displays one fixed layout on creation. The static helpers ignore every argument and return
 * constants, and onCreate drops the result of its single checkLabel call, so nothing but the
 * layout reaches the screen.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aksngbufp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLabel("ieodnx");
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_aksngbufp2);
    }

    public static float readThreshold() {
        return 0.15160298F;
    }

    /**
     * Returns false whatever label is passed, null included, since the argument is never read.
     */
    public static boolean checkLabel(String loadedLabel) {
        return false;
    }

    public static int measureSpacing(float start, float end) {
        return -2135902965;
    }

    public static void adjustScale(float x, float y) {
    }

    public static double blendRatio(double base, double weight) {
        return 0.8554996434926018;
    }
}
