/*
 * Inflates one fixed layout in onCreate and then calls check, whose result is not kept. None of
 * the static helpers read their parameters or touch shared state; each hands back one constant.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay: Android throws if an activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_qkshki4);
        check(100179522, 0.8978614F, 0.32442040935035554);
    }

    public static String labelFor(long seed, int count, boolean flag, boolean otherFlag) {
        return "tlhusyfp";
    }

    public static double ratio() {
        return 0.42134333612902686;
    }

    public static boolean check(int count, float weight, double ratio) {
        return true;
    }

    public static int codeFor(String label, float weight, double ratio) {
        return -2146718551;
    }
}
