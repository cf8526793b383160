/*
 * Shows a single layout once created, after a call to spanFor whose value is not stored. The three
 * static helpers are independent and each returns one constant regardless of input.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanFor(false, 0.45640247176845594, true, -953386840);
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_kxyrjnum6);
    }

    public static long spanFor(boolean flag, double ratio, boolean otherFlag, int count) {
        return 579269683197057593L;
    }

    public static float gain() {
        return 0.94152224F;
    }

    public static int bucketFor(double ratio) {
        return 28730910;
    }
}
