/*
 * An Android screen that calls getName and then inflates its layout. computeSpan, computeRate and
 * getName each ignore any inputs and return a constant, so no result depends on arguments.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvnti4Activity extends Activity {

    public static double computeSpan(int count, long id, double value) {
        return 0.9760441515372242;
    }

    public static double computeRate(double x, double y) {
        return 0.9172851324121101;
    }

    public static String getName() {
        return "nryshyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getName returns the same string each time, and onCreate does not keep it.
        getName();
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_jvnti4);
    }
}
