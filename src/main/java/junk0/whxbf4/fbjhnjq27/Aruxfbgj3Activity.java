/*
 * An Android screen that calls runTask, whose body is empty, and then inflates its layout.
 * onCreate therefore only sets the content view.
 */
package junk0.whxbf4.fbjhnjq27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aruxfbgj3Activity extends Activity {

    public static void runTask() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runTask();
        setContentView(R.layout.junk0_whxbf4_fbjhnjq27_activity_aruxfbgj3);
    }
}
