/*
 * Inflates one fixed layout on creation after calling estimateRate. That method returns the same
 * double whatever total, label, count and limit it is given, so a zero count raises nothing
 * because nothing is computed.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxixclqu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(-1388508919436316614L, "lytwkn", 1356343536, 1291623017);
        setContentView(R.layout.junk5_nk6_luymje101_activity_vxixclqu5);
    }

    public static double estimateRate(long total, String label, int count, int limit) {
        return 0.12353872283469192;
    }
}
