/*
 * Displays one layout after calling normalizeValue. Both static methods return a fixed value and
 * ignore their arguments, so normalizeValue maps every float, NaN included, to the same result.
 */
package junk9.hgir4.sjlrlxvpuei37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xsujd4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        normalizeValue(0.38362676f);
        setContentView(R.layout.junk9_hgir4_sjlrlxvpuei37_activity_xsujd4);
    }

    public static float normalizeValue(float petF) {
        return 0.15815127f;
    }

    public static boolean validateInput(float petF, String payTitleKeyForamt) {
        return true;
    }
}
