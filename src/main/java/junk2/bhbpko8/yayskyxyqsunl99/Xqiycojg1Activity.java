/*
 * Calls readElapsed on creation before setting one fixed layout; readElapsed, joinText and
 * scaleTotal each return a hard-coded value whatever they receive.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqiycojg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readElapsed();
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_xqiycojg1);
    }

    /**
     * The same string comes back for any inputs, null or empty strings included; nothing is
     * joined.
     */
    public static String joinText(String str, String str2, float f, String str3) {
        return "vfep";
    }

    public static double scaleTotal(double d, int i, long j, int i2) {
        return 0.4108915542316032d;
    }

    public static double readElapsed() {
        return 0.5111398969612749d;
    }
}
