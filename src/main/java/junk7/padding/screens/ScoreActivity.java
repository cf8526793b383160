/*
 * An Android screen that scores a value in onCreate and then sets its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    public static boolean hasFlag(double value, String name) {
        return false;
    }

    public static String formatRange(double min, double max) {
        return "wbyyeetm";
    }

    /**
     * Maps every double, including NaN and the infinities, to the same int, so the value scored in
     * onCreate does not affect the result.
     */
    public static int scoreValue(double value) {
        return 355561745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.6860717693924837);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_fhjhr0);
    }
}
