/*
 * onCreate calls push with a fixed double, which does nothing, then sets the content view.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xeveo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        push(0.8601645569991139);
        setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_xeveo2);
    }

    /**
     * Not called from onCreate; returns one fixed string.
     */
    public static String key() {
        return "dmqs";
    }

    public static void push(double quantity) {
    }
}
