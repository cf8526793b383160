/*
 * Activity that calls applyBadge, an empty method, before setting its layout; the remaining
 * helpers return fixed values whatever arguments they receive, and isVerified always returns
 * false.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jkbbil4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBadge(false, false);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_jkbbil4);
    }

    public static double computeAvatarSize(long windowTimeMs) {
        return 0.13075129981482703;
    }

    public static String nameFor(float build, double retryAttempts, double userId) {
        return "fkn";
    }

    public static boolean isVerified(boolean buildVersion, double userLimit) {
        return false;
    }

    /**
     * Empty body, so the two flags have no effect on anything.
     */
    public static void applyBadge(boolean mockEnabled, boolean modeEnabled) {
    }
}
