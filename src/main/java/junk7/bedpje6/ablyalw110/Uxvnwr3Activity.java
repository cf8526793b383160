/*
 * Calls blendAlpha, discards its result, and then inflates the activity layout.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxvnwr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAlpha(0.09109974f, 0.4490921f, 0.6421361048501293);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_uxvnwr3);
    }

    /**
     * Returns one fixed alpha; the from, to and ratio inputs do not affect it.
     */
    public static float blendAlpha(float from, float to, double ratio) {

        return 0.11458826f;
    }
}
