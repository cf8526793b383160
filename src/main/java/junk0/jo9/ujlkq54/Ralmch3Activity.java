/*
 * Android screen that calls measureSpan with fixed arguments and then sets its layout. measureSpan
 * returns a fixed float whatever start, length or unit it gets.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ralmch3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is not stored.
        measureSpan(0.48003155f, 0.06916497938675492, "vbfyvplwf");

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_ralmch3);
    }

    public static float measureSpan(float start, double length, String unit) {
        return 0.6260615f;
    }
}
