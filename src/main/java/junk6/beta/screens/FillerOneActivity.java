/*
 * Sets a fixed layout once created, then calls labelFor, which returns one constant string whether
 * its flag is true or false.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhf9_yxdwbhtvut62_activity_yfffltjif1);
        labelFor(false);
    }

    public static String labelFor(boolean flag) {
        return "vnn";
    }
}
