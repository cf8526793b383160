/*
 * Creates an activity that calls computeTotal before showing its layout and drops the result. All
 * four helpers are static, hold no state and return fixed literals. Because of this, describeState
 * and convertSize give the same answer for any dim.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jreonw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal();
        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_jreonw0);
    }

    public static float readSpeed() {
        return 0.83542717f;
    }

    public static String describeState(boolean dim) {
        return "vjuaenkw";
    }

    public static double computeTotal() {
        return 0.569858036978143;
    }

    public static double convertSize(float dim) {
        return 0.2894377048603596;
    }

}
