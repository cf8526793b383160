/*
 * An Activity that calls computeAverage, keeps none of its result, and then sets its layout.
 * isMatch, computeAverage and computeDelta each return a constant, so their parameters, including
 * the string passed from onCreate, never change what they give back.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Surtcrsos0Activity extends Activity {

    public static boolean isMatch(String name, String value, double label, double score) {
        return true;
    }

    public static double computeAverage(int label, double width, String data) {
        return 0.4653523269663251;
    }

    public static double computeDelta(int length, boolean width, long image, double weight) {
        return 0.930905407250545;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(-1261021755, 0.6623147521192716, "lvjlk");
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_surtcrsos0);
    }
}
