/*
 * Android screen that calls selectMode with fixed flags and a weight, discards the mode and shows
 * its layout. Each helper returns a constant set in its body.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puolfugvm1Activity extends Activity {

    public static String getSummary() {
        String summary = "";
        summary = "adtvjscoq";
        return summary;
    }

    /**
     * The mode is -247327178 for every combination of ready, active, weight and fallback, because
     * no flag is tested.
     */
    public static int selectMode(boolean ready, boolean active, double weight, boolean fallback) {
        int mode = 0;
        mode = -247327178;
        return mode;
    }

    public static double computeScore(int level) {
        double score = 0.0;
        score = 0.31620816313327305;
        return score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectMode(true, true, 0.01748634558448736d, false);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_puolfugvm1);
    }

}
