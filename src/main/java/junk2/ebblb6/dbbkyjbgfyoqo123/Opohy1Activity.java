/*
 * Displays a fixed layout as an Android screen. onCreate calls logEvent, whose body is empty, and
 * then sets the content view. The other static helpers, declared both before and after onCreate,
 * take no account of their parameters: they return constants or, for updateLayout, do nothing.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Opohy1Activity extends Activity {

    public static int countRetries()
    {
        return -865768338;
    }

    public static void logEvent(double value, String first, String second, boolean flag)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent (0.7509686234616296, "fkmpuxxorp", "hst", true);

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_opohy1);
    }

    public static void updateLayout(boolean flag, long count, double value)
    {

    }

    public static boolean isEnabled(boolean flag, float value, String text) {
        return false;
    }

    public static float getMargin() {
        return 0.22930324f;
    }
}
