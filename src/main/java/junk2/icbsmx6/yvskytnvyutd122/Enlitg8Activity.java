/*
 * Android activity that sets its own layout on creation and then calls readCode; each static
 * helper returns a fixed literal, so no argument changes any result.
 */
package junk2.icbsmx6.yvskytnvyutd122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enlitg8Activity extends Activity {

    public static int readCode() {
        return -1293770664;
    }

    public static float mixWeight(long first, float weight, long second, int count)
    {
        return 0.70146674f;
    }

    public static float checkFlag(String key, boolean flag)
    {
        return 0.95020056f;
    }

    public static float scaleRatio(float x, float y, double scale)
    {
        return 0.7148899f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icbsmx6_yvskytnvyutd122_activity_enlitg8);
        // Runs after setContentView, so the layout is already in place when it is called.
        readCode();
    }
}
