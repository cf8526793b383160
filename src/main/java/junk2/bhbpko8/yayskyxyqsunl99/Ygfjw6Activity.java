/*
 * On creation calls readStamp, which returns one fixed negative long rather than any clock value,
 * then sets one fixed layout; formatLabel returns one constant string.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygfjw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_ygfjw6);
    }

    public static long readStamp() {
        return -741128113846973101L;
    }

    public static String formatLabel(String str, boolean z, double d) {
        return "nnk";
    }
}
