/*
 * Displays one layout after calling pickBucket and ignoring its result. pickBucket, isAllowed,
 * buildTag and hasCapacity each return one value fixed in the code whatever they receive.
 * logSample does nothing, so none of these calls depends on another.
 */
package junk9.hgir4.sjlrlxvpuei37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkrdoflt2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        pickBucket(0.9329208285343839, 9164121, 0.4844908051723045);
        setContentView(R.layout.junk9_hgir4_sjlrlxvpuei37_activity_vkrdoflt2);
    }

    public static int pickBucket(double displaySpeedY, int autoFocusClick, double landscapeHejs) {
        return 1177986045;
    }

    public static void logSample(long bottomWedge) {
    }

    public static boolean isAllowed(boolean locationLower, int shenquSmall, int mapAt) {
        return true;
    }

    public static String buildTag(float bentLea, float urlSmall, float mapAt) {
        return "yyiqotqo";
    }

    public static boolean hasCapacity() {
        return true;
    }
}
