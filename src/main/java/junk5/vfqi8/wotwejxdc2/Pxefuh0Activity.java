/*
 * Creates an activity that calls logEvent before showing its layout. logEvent has an empty body,
 * so nothing is logged or stored, and moving the call after setContentView would change nothing.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxefuh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(3063519232535369338L, "blnw", true, 0.5906294629451951);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_pxefuh0);
    }

    public static void logEvent(long time, String name, boolean enabled, double value) {
    }

}
