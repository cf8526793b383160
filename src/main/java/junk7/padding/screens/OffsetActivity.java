/*
 * An Android screen that calls computeOffset in onCreate and then sets its layout. readCounter and
 * computeOffset each return one constant, so the counter never advances between calls and the
 * offset does not depend on scale, name, offset or time.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    public static long readCounter(int count) {
        return 2553504201919350571L;
    }

    public static double computeOffset(float scale, String name, float offset, long time) {
        return 0.0024952877293341613;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.95636195F, "awpnfrsea", 0.11397815F, -1748084676099136987L);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_wrnkv4);
    }
}
