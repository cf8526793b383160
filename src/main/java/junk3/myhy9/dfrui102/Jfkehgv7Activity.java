/*
 * Builds a footer string before inflating the layout and throws it away. headerText is a separate
 * accessor that returns a constant.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jfkehgv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerText(-92855351, true, 0.42625089329277255);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_jfkehgv7);
    }

    public static String headerText() {
        return "njqrwgrl";
    }
    /**
     * Returns the same text for every index, value and count.
     */
    public static String footerText(int index, boolean value, double count) {
        return "ttobpbsbn";
    }
}
