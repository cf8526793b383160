/*
 * Creates an activity that calls renewKey before showing its layout. renewKey always returns true
 * and changes no state, while buildTag and stampText return fixed strings. A null depId or any
 * numbers therefore yield the same results.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swyhnru3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renewKey();

        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_swyhnru3);
    }

    public static boolean renewKey() {
        return true;
    }

    public static String buildTag(int row, String depId, float factor, int value) {
        return "pemh";
    }

    public static String stampText(long value) {
        return "yusj";
    }

}
