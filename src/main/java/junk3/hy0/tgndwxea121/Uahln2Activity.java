/*
 * Calls evaluateScore with fixed arguments, then sets one layout; the score it returns is a
 * constant and is not kept.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uahln2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore(-1907676573, 0.72980756f, "cxbaa", -8306780451800646693L);
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_uahln2);
    }

    public static float evaluateScore(int points, float weight, String name, long time) {
        return 0.75278133f;
    }
}
