/*
 * Sets a fixed layout on creation, then calls logEvent, which does nothing. isEnabled returns
 * false for every code, so nothing in the file records or checks events.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wogsfpwbi2Activity extends Activity {
    public static void logEvent(int code, String name, String tag) { }

    public static boolean isEnabled(int code) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_wogsfpwbi2);

        Wogsfpwbi2Activity.logEvent(-2130750138, "qdyxeqicy", "yreefmkpx");

    }
}
