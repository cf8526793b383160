/*
 * An Android screen that calls resetState in onCreate and then sets its layout. resetState has an
 * empty body, so no state is cleared or kept, and the other helpers return constants for any
 * input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetStateActivity extends Activity {

    public static boolean matchesPattern(int count, String name, int limit, String text) {
        return false;
    }

    public static String buildLabel(long time, float scale) {
        return "jycyvo";
    }

    public static void resetState(long time, float scale) {
    }

    public static float readGain() {
        return 0.5998904F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, but since resetState does nothing, the order has
        // no visible effect.
        resetState(507705755055763299L, 0.38943255F);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_jkrychf0);
    }
}
