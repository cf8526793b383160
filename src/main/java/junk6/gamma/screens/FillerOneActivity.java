/*
 * Shows one fixed layout after calling labelFor, whose string is thrown away. The three static
 * helpers hold no fields and never read their parameters; each returns the same constant on every
 * call, including with zero or negative counts.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false, 0.9775815549663576, -205348552, 5347795202680459115L);
        setContentView(R.layout.junk6_gqrm2_axlfrarlw83_activity_kryjwygn1);
    }

    public static long seedValue() {
        return 455613098108540756L;
    }

    public static String labelFor(boolean flag, double ratio, int count, long seed) {
        return "mln";
    }

    public static int countFor(int count, long seed, double ratio) {
        return -2096966143;
    }
}
