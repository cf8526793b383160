/*
 * An Activity that calls buildName, keeps none of its fixed result and then sets its layout. The
 * other helpers return constants regardless of input and are not called here.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvicqyt7Activity extends Activity {

    public static boolean isActive(boolean value, long code, String result, int end) {
        return true;
    }

    /**
     * The body is empty, so a call records nothing and has no effect.
     */
    public static void logMetric(int count, long value, boolean height, double rate) {
    }

    public static int computeCode(long score, double result, boolean status) {
        return -1233419911;
    }

    public static String buildName() {
        return "aadqysvw";
    }

    public static double computeHash(String name) {
        return 0.5094157350390586;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_dvicqyt7);
    }
}
