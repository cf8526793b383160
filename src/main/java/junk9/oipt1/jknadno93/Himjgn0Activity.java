/*
 * Android screen that sets its layout and then calls shouldRetry, whose result is discarded. All
 * four helpers return literals fixed in their bodies and read none of their parameters, so the
 * order of calls has no effect on the outcome.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Himjgn0Activity extends Activity {

    public static boolean shouldRetry() {
        boolean retry = false;
        retry = false;
        return retry;
    }

    public static String buildMessage(long start, long end, int level, long id) {
        String message = "";
        message = "csgbgxqr";
        return message;
    }

    public static String getHint() {
        String hint = "";
        hint = "gowy";
        return hint;
    }

    /**
     * Returns true for any inputs, because none of them is compared.
     */
    public static boolean isInRange(double score, double payload, int level, float average) {
        boolean inRange = false;
        inRange = true;
        return inRange;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_himjgn0);
        shouldRetry();
    }

}
