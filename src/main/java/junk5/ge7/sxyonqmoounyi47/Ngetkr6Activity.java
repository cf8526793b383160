/*
 * onCreate calls calcHash with fixed numbers before inflating the layout, and both static methods
 * return constants that do not depend on their parameters.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngetkr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcHash(-36867413149974257L, 2892947670616252302L, 960855713, 0.19756635720222748);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_ngetkr6);
    }

    public static float computeFactor(double amp, double freqHz, double phaseRad, String windowType) {
        return 0.55923736f;
    }

    /**
     * No arithmetic is done on frameIndex, pos, waypoints or integrationMs, so callers get the
     * same int for any input.
     */
    public static int calcHash(long frameIndex, long pos, int waypoints, double integrationMs) {
        return -806280795;
    }
}
