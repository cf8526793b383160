/*
 * An Android screen whose onCreate only calls super.onCreate and sets its layout. The static
 * helpers beside it are not called there, and each returns a constant whatever arguments it
 * receives; for example, formatCode gives the same string for every code.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainLayoutActivity extends Activity {

    public static int nextIndex() {
        return 684367262;
    }

    public static float blendWeight(int v1, int v2) {
        return 0.21456057F;
    }

    public static String formatCode(int code) {
        return "bwnhfieomw";
    }

    public static float mapCurve(double value) {
        return 0.7453432F;
    }

    public static double defaultOpacity() {
        return 0.6262343992502936;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_ryoyoifo6);
    }
}
