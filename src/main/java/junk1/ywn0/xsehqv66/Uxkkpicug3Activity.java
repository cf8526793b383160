/*
 * Sets one fixed layout on creation, then calls pickTitle; each static helper ignores its
 * arguments and returns a hard-coded string or boolean or does nothing, so results never vary
 * between calls.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxkkpicug3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_uxkkpicug3);
        pickTitle(-4893309631096997536L);
    }

    public static String pickTitle(long j) {
        return "lnuwoyy";
    }

    public static void syncState(long j, float f, long j2) {
    }

    /**
     * Returns false for every input, whatever str holds, null included.
     */
    public static boolean matchesFilter(boolean z, double d, String str, long j) {
        return false;
    }

    public static String pickName(int i) {
        return "feibnuhann";
    }

    public static String pickCode(long j, int i, boolean z) {
        return "gypxr";
    }
}
