/*
 * Displays one layout after a call to adjustScore, which ignores its four arguments and returns a
 * fixed float that onCreate discards.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkdfpxiny1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        adjustScore(0.37852108f, true, 0.143655205017305, false);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_lkdfpxiny1);
    }

    /**
     * The same float comes back for every combination of inputs.
     */
    public static float adjustScore(float base, boolean enabled, double leftMargin, boolean containsPanWareFee) {
        return 0.8516062f;
    }
}
