/*
 * Creates an activity that calls checkLimit and then shows its layout. checkLimit returns false
 * for any length, and onCreate does not use that result.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwpygpkm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(1811853663);
        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_fwpygpkm4);
    }

    public static boolean checkLimit(int length) {
        return false;
    }
}
