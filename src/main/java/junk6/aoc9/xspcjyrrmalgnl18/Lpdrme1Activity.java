/*
 * Creates an activity that calls titleText, ignores the string it returns, and shows its layout.
 * titleText takes no input and always returns the same string.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpdrme1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleText();
        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_lpdrme1);
    }

    public static String titleText() {
        return "ixebuafbvu";
    }

}
