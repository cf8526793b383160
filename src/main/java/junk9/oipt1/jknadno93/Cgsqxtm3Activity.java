/*
 * Android screen that calls estimateCost with fixed arguments, discards the result and shows its
 * layout.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgsqxtm3Activity extends Activity {

    /**
     * Returns 0.22319692438603211 whatever the tax flag, rate, time or quantity.
     */
    public static double estimateCost(boolean taxIncluded, double rate, long time, float quantity) {
        double score = 0.0;
        score = 0.22319692438603211;
        return score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateCost(false, 0.9720962957945445d, 7336639388595471992L, 0.73106325f);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_cgsqxtm3);
    }

}
