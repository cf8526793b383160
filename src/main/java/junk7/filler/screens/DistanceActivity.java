/*
 * An Android screen that calls computeDistance during onCreate and then sets its layout. The
 * static helpers take arguments but never read them, and each returns one fixed value. So
 * parseThreshold, computeDistance and the boolean checks give the same answer for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DistanceActivity extends Activity {

    public static float parseThreshold(float scale, String text) {
        return 0.7308429F;
    }

    public static boolean shouldRetry(boolean flag, boolean flag2, float scale, String name) {
        return false;
    }

    public static boolean isValidRange(double min, double max, boolean flag, long time) {
        return true;
    }

    public static double computeDistance(double value, String name, long time, float scale) {
        return 0.0966755189109536;
    }

    public static boolean checkToken(String token, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, and since the method reads none of its arguments,
        // this call leaves no trace before setContentView.
        computeDistance(0.6093664108413174, "nlhoehr", -1883686649841506720L, 0.44205016F);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_qstemnti1);
    }
}
