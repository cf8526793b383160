/*
 * An Android screen whose onCreate only inflates its layout. The static helpers are not called
 * here. isVisible returns false, getHeader returns a fixed string for any input, and applyPriority
 * has an empty body.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjrevbire4Activity extends Activity {

    public static boolean isVisible() {
        return false;
    }

    public static String getHeader(int count, long id, int index, float scale) {
        return "bvrc";
    }

    public static void applyPriority(boolean flag, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_xjrevbire4);
    }
}
