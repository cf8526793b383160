/*
 * Creates an activity that calls averageOf and then shows its layout, discarding the value.
 * averageOf, scoreText and formatPair each return a fixed literal without reading their
 * parameters. As a result, the call in onCreate cannot fail or change state, and a null total is
 * accepted.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aagas4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageOf(0.2716316f, 0.6693236f);
        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_aagas4);
    }

    public static double averageOf(float radius, float limit) {
        return 0.18267042671209077;
    }

    public static float scoreText(double part, String total) {
        return 0.17235875f;
    }

    public static String formatPair(double index, double date) {
        return "bdttlnav";
    }

}
