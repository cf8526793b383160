/*
 * Android screen that calls getHeading, ignores the returned string and shows its layout. The
 * three helpers each return a literal assigned in their bodies, and formatKey and measureSpan read
 * none of their parameters.
 */
package junk9.nhkoh4.wpjgyvclj86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkvfuh1Activity extends Activity {

    public static String getHeading() {
        String heading = "";
        heading = "obcxphxryi";
        return heading;
    }

    public static String formatKey(long timeout) {
        String key = "";
        key = "mahxipbht";
        return key;
    }

    public static float measureSpan(float threshold, long timeout, int limit) {
        float span = 0.0f;
        span = 0.7429209f;
        return span;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity throws if a subclass skips it.
        super.onCreate(savedInstanceState);

        getHeading();

        setContentView(R.layout.junk9_nhkoh4_wpjgyvclj86_activity_lkvfuh1);
    }

}
