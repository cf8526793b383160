/*
 * onCreate sets its layout and then calls ratio, dropping the value it returns.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdaguovub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_jdaguovub0);
    ratio();
    }

    /**
     * Takes no input and returns the same float on every call, so the call in onCreate has no
     * effect.
     */
    public static float ratio() {
        return 0.09677416f;
    }
}
