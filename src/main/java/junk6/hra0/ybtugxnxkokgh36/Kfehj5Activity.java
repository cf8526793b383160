/*
 * Activity whose onCreate only sets its layout and calls none of the static helpers. Each helper
 * returns a fixed constant or, in the case of logDetail, does nothing, so none of them reads its
 * parameters or depends on another.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfehj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_kfehj5);
    }

    public static String labelForDetail(float scale, long detailId, boolean favorite,
            float radius) {
        return "pdhe";
    }

    public static double computeRating(String syncToken, boolean forceSync, boolean appliedSync) {
        return 0.5871612296997201;
    }

    public static long readDetailId(long scale, String clippedRange) {
        return -4637739161457893452L;
    }

    public static void logDetail(float selectionId, int selectionSize, String selectionRange) {
    }

    /**
     * Returns the same long on every call, so successive calls never differ.
     */
    public static long readTimestamp() {
        return 8189581749120839204L;
    }
}
