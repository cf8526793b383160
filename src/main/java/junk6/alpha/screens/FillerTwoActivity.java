/*
 * Shows one layout when created; the preceding hashLabel call returns the same constant for every
 * label and count, so it does not influence the screen.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("vioh", -278638360, 775002536);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_lyins2);
    }

    public static long hashLabel(String label, int count, int otherCount) {
        return 3329853216784036251L;
    }
}
