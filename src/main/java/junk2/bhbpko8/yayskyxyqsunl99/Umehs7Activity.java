/*
 * Calls isAllowed on creation, then sets one fixed layout; isAllowed is true for every int and
 * string, and the other helpers return constants or, for logNote, do nothing, so no state is kept.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umehs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-1113182566, "qkbkhhdeu");
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_umehs7);
    }

    public static boolean isAllowed(int i, String str) {
        return true;
    }

    public static void logNote(String str, float f, boolean z, long j) {
    }

    public static String labelText() {
        return "hflkdw";
    }

    public static long computeDuration(long j, boolean z, double d) {
        return 739127140155899852L;
    }
}
