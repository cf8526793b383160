/*
 * Android screen that calls estimateGain with fixed arguments and then sets its layout.
 * estimateGain returns a fixed float whatever seed, boost or factor it gets.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktrha7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned gain is not stored.
        estimateGain(8922536902304557161L, false, 0.35401693321096406);

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_ktrha7);
    }

    public static float estimateGain(long seed, boolean boost, double factor) {
        return 0.6779171f;
    }
}
