/*
 * On creation calls pickTag and then inflates one fixed layout; pickTag returns the same string
 * for every long, and sumWeights returns one double for any input.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xpltm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTag(1149128573461139272L);
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_xpltm2);
    }

    public static String pickTag(long j) {
        return "exlqnst";
    }

    public static double sumWeights(int i, String str) {
        return 0.24125294192444224d;
    }
}
