/*
 * On creation calls computeRatio, which returns one constant double for any float and boolean, and
 * then sets a single fixed layout.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xeaiuyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.95141774f, true);
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_xeaiuyg4);
    }

    public static double computeRatio(float f, boolean z) {
        return 0.8392765447988851d;
    }
}
