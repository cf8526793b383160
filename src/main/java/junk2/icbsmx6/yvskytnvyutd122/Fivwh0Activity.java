/*
 * Android activity that calls labelText and then sets its layout; adjustOffset returns at once and
 * labelText always yields the same literal.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fivwh0Activity extends Activity {

    public static void adjustOffset(double dx, double dy)
    {
        return;
    }

    public static String labelText()
    {
        return "wjcqt";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs while no content view is set.
        labelText();
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_fivwh0);
    }
}
