/*
 * On creation calls checkRange and then inflates one fixed layout; the three static helpers ignore
 * their arguments, with checkRange always false, readScale a constant float and logTrace empty.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rocrkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.63714844f, 0.7290452335378761d, 0.06848437417604025d, 0.5721339f);
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_rocrkv3);
    }

    public static float readScale() {
        return 0.39527416f;
    }

    public static void logTrace(float f, String str, String str2, long j) {
    }

    public static boolean checkRange(float f, double d, double d2, float f2) {
        return false;
    }
}
