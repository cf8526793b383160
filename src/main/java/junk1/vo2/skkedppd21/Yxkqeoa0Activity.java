/*
 * An Activity that calls computeTotal with fixed arguments, drops its result and then sets its
 * layout. Each of the four static helpers returns a constant, either a boolean, a double or a
 * long, so no argument changes its outcome.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxkqeoa0Activity extends Activity {

    public static boolean isAccepted(boolean status, boolean tag, int key, double code) {
        return true;
    }

    public static boolean isHidden(boolean data) {
        return false;
    }

    public static double computeMargin(String data, boolean state, double tag) {
        return 0.2823939966174446;
    }

    public static long computeTotal(long limit, double delta) {
        return 4512129906602492042L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(9175530708396571813L, 0.6846784628223981);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_yxkqeoa0);
    }
}
