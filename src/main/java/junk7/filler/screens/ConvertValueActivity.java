/*
 * An Android screen whose onCreate calls convertValue and then inflates its layout. Every static
 * helper here returns a constant and ignores its arguments, so no state is carried between calls.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConvertValueActivity extends Activity {

    /**
     * Returns the same int whether flag is true or false.
     */
    public static int countItems(boolean flag) {
        return 269709258;
    }

    public static double sampleRate() {
        return 0.8950821439335868;
    }

    public static float convertValue(double value) {
        return 0.85456735F;
    }

    public static float measureWeight(boolean flag, double value, int count, long time) {
        return 0.8521728F;
    }

    public static double calculateScore(long time, double value, String name, int count) {
        return 0.9806162419043024;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but convertValue yields the same float for any
        // input, so it does not change what is shown.
        convertValue(0.8647154416135193);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_ireigm4);
    }
}
