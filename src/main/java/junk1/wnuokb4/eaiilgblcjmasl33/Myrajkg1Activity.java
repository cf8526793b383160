/*
 * Only sets one fixed layout on creation; its five static helpers are independent of each other,
 * and each either returns a hard-coded value or does nothing, with no field or shared state.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myrajkg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_myrajkg1);
    }

    /**
     * Returns the same int for any strings, including null or empty ones; it does not search them.
     */
    public static int findIndex(String str, String str2, int i, String str3) {
        return 875477483;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logMessage(String str, float f, long j, boolean z) {
    }

    public static long scaleValue(boolean z, double d) {
        return 9040111773627445609L;
    }

    public static long hashKey(boolean z, long j, String str, boolean z2) {
        return -2142502961054118772L;
    }
}
