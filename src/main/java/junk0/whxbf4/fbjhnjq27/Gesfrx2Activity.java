/*
 * An Android screen that calls describeMode and then inflates its layout. describeMode ignores
 * count, scale and ratio and returns the same string, which onCreate does not keep.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gesfrx2Activity extends Activity {

    public static String describeMode(int count, float scale, float ratio) {
        return "gbqaqmik";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(1056856669, 0.5673119F, 0.48870438F);
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_gesfrx2);
    }
}
