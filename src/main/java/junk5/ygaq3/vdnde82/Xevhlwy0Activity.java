/*
 * Creates an activity that calls mixSeed before setting its layout and ignores the result.
 * mixSeed, roundValue, currentOffset and renderCode each return one literal whatever they are
 * passed, and isActive always returns true. No helper depends on its input or on earlier calls.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xevhlwy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(-296678214, false, -8566987474917271264L, 8266981595077448744L);
        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_xevhlwy0);
    }

    public static int roundValue(double userCount) {
        return 1875116876;
    }

    public static long currentOffset() {
        return -6297055892311981070L;
    }

    public static String renderCode(int rel) {
        return "lyiwrm";
    }

    public static boolean isActive() {
        return true;
    }

    public static int mixSeed(int value, boolean lastMs, long pixelInMs, long totalMs) {
        return 430076540;
    }

}
