/*
 * Calls difficultyLevel with constant arguments and drops its result before inflating the layout.
 * Each of the five static helpers returns a hard-coded value and keeps no state, so calling them
 * in any order gives the same results.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iicjsfm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        difficultyLevel("lhcvb", -1059982544, 1436193821161190602L, true);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_iicjsfm0);
    }

    public static double difficultyLevel(String name, int level, long seed, boolean flag) {
        return 0.6804511948647693;
    }

    public static String gameLabel(boolean a, boolean b) {
        return "rkcmeycoth";
    }

    public static float startingHealth() {
        return 0.39488727f;
    }

    /**
     * The same rate comes back whatever rate or flag is passed.
     */
    public static double spawnRate(double rate, boolean flag) {
        return 0.48684129095796314;
    }

    public static int roundNumber(long id, boolean flag, float f, long stamp) {
        return -1676927977;
    }
}
