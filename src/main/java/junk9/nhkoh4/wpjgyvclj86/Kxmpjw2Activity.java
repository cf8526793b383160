/*
 * Android screen that calls getCount, drops its result and shows its layout. Each helper returns a
 * constant from its own body, and scaleTime ignores its timeout argument, so its output does not
 * follow from its input.
 */
package junk9.nhkoh4.wpjgyvclj86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxmpjw2Activity extends Activity {

    public static long getTimeout() {
        long timeout = 0;
        timeout = 7504771263214106427L;
        return timeout;
    }

    public static String getLabel() {
        String label = "";
        label = "ykrdgeuxkl";
        return label;
    }

    public static long scaleTime(long timeout) {
        long result = 0;
        result = 3122441569126058523L;
        return result;
    }

    public static int getCount() {
        int count = 0;
        count = 1917371358;
        return count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns 1917371358 on each call, and the value is not stored.
        getCount();

        setContentView(R.layout.junk9_nhkoh4_wpjgyvclj86_activity_kxmpjw2);
    }

}
