/*
 * Android screen that calls getWeight, discards the value and then shows its layout. getWeight
 * returns 0.6415589679718566 on every call, and no state is kept between calls.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrdsf2Activity extends Activity {

    public static double getWeight() {
        double weight = 0.0;
        weight = 0.6415589679718566;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight();

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_rrdsf2);
    }

}
