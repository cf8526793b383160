/*
 * Android screen that calls formatRatio with a fixed ratio and then sets its layout. formatRatio
 * and scaleValue return constants that do not vary with their arguments.
 */
package junk0.hmkyn9.dqheun119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omrpeeco4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not kept, so the layout step does not depend on it.
        formatRatio(0.11180903668163256);

        setContentView(R.layout.junk0_hmkyn9_dqheun119_activity_omrpeeco4);
    }

    public static String formatRatio(double ratio) {
        return "qfspljm";
    }

    public static double scaleValue(double value, float scale) {
        return 0.4546080325805417;
    }
}
