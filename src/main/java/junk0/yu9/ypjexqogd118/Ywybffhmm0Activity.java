/*
 * An Android screen that inflates its layout and then calls getThreshold. Each static helper
 * ignores its arguments: getMaxSize and getThreshold return fixed longs and isValid returns false.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywybffhmm0Activity extends Activity {

    public static long getMaxSize() {
        return -3927400919165032804L;
    }

    public static boolean isValid(boolean flag, int count, String name) {
        return false;
    }

    public static long getThreshold(boolean flag, float scale, long id) {
        return 2356086389478643900L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_ywybffhmm0);
        // This comes after setContentView, and getThreshold returns the same long for any flag,
        // scale or id, so the inflated layout stays as set.
        getThreshold(true, 0.18586433F, 3391538767378598349L);
    }
}
