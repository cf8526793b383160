/*
 * Shows one fixed layout when created. The static helpers return constants that do not depend on
 * their inputs, and the checkQuota call in onCreate is discarded before the view is set.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxjuywscu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkQuota(5483030445758464092L, true, 0.7415742F, 4806334428675198320L);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_wxjuywscu0);
    }

    public static long nextSeed() {
        return 4397233357363661545L;
    }

    /**
     * Returns false for any limit, flag, ratio and version. No quota is read or tracked.
     */
    public static boolean checkQuota(long limit, boolean flag, float ratio, long version) {
        return false;
    }

    public static float pickWeight(int index, float weight, String key, String label) {
        return 0.69537723F;
    }

    public static long sumPoints(double first, double second, float factor, String item) {
        return -9145473417636959253L;
    }
}
