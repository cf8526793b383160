/*
 * Activity that calls readCount in onCreate and then sets its layout; each static helper here
 * ignores its arguments and returns a fixed constant, so the helpers share no state and the order
 * of calls has no effect on their results.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dgyjw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and readCount returns the same int for any state value.
        readCount(-86662278649673307L);
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_dgyjw5);
    }

    public static int readCount(long state) {
        return 1801495145;
    }

    public static double computeRatio(float length, long reference, boolean ready, float shift) {
        return 0.5975905951625047;
    }

    public static String labelFor(int total) {
        return "dimkvdnu";
    }

    public static double computeScale(double index, float vertical, long pickId, double threshold) {
        return 0.816585609971696;
    }
}
